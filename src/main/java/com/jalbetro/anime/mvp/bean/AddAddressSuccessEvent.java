package com.jalbetro.anime.mvp.bean;

/**
 * Posted after an address is saved, with the id the server gave it.
 */
public class AddAddressSuccessEvent {
    private String addressId;

    public AddAddressSuccessEvent(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressId() {
        return addressId;
    }
}
