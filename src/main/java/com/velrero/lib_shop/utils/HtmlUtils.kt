package com.velrero.lib_shop.utils

/**
 * Wraps a goods description (an HTML fragment) into a page that fits the phone screen: images and
 * tables scale down to the screen width.
 */
object HtmlUtils {
    @JvmStatic
    fun formatHtml(content: String?): String {
        return "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                "<style>body{margin:0;padding:0;word-wrap:break-word;}img{max-width:100%;height:auto;display:block;}" +
                "table{max-width:100%;}</style>" +
                "</head><body>" + (content ?: "") + "</body></html>"
    }
}
