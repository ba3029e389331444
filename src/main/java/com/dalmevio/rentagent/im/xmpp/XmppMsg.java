package com.dalmevio.rentagent.im.xmpp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The text of one outgoing XMPP message. Parcelable so it can ride in the service's SEND intent
 * under "xmppMsg".
 */
public class XmppMsg implements Parcelable {

    private final String message;

    public XmppMsg(String message) {
        this.message = message;
    }

    /**
     * The message body as sent.
     */
    @Override
    public String toString() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
    }

    public static final Creator<XmppMsg> CREATOR = new Creator<XmppMsg>() {
        @Override
        public XmppMsg createFromParcel(Parcel source) {
            return new XmppMsg(source.readString());
        }

        @Override
        public XmppMsg[] newArray(int size) {
            return new XmppMsg[size];
        }
    };
}
