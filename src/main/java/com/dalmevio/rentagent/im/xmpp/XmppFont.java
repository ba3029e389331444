/*
 * Holds an optional font family and colour and renders them as a CSS-style string. No constructor
 * sets fontStyle.
 */
package com.dalmevio.rentagent.im.xmpp;

public class XmppFont {
    String fontFamily = null;
    String color = null;
    String fontStyle = null;

    public XmppFont() {
    }

    public XmppFont(String fontFamily) {
        this.fontFamily = fontFamily;

    }

    public XmppFont(String fontFamily, String color) {
        this.fontFamily = fontFamily;
        this.color = color;
    }

    @Override
    public String toString() {
        // Cases: family only gives "font-family:Arial"; both give "font-family:Arial; color:red";
        // neither gives the literal "font-family:null"; colour only gives "color:red".
        if (fontFamily != null && color == null) {
            return "font-family:" + fontFamily;
        } else if (fontFamily != null && color != null) {
            return "font-family:" + fontFamily + "; color:" + color;
        } else if (fontFamily == null && color == null) {
            return "font-family:" + "null";
        } else {
            return "color:" + color;
        }
    }

}
