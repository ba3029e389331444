/*
 * Checked Exception subtype, not an IOException, whose message, message-plus-cause and cause
 * constructors pass straight to Exception.
 */
package com.dalmevio.rentagent.exception;

public class DalmevioJSONException extends Exception
{
    private static final long serialVersionUID = 1L;

    public DalmevioJSONException(String detailMessage) 
    {
	super(detailMessage);
    }

    public DalmevioJSONException(String detailMessage,Throwable throwable) 
    {
	super(detailMessage,throwable);
    }

    public DalmevioJSONException(Throwable throwable) 
    {
	super(throwable);
    }
}
