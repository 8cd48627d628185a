package com.velrero.net.utils

/**
 * What the app hands to NetLibManager.listener when it wires up the network library.
 */
interface NetListener
