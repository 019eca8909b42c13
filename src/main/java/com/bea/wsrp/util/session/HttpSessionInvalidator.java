package com.bea.wsrp.util.session;

/**
 * Handed along with a message for the HTTP session it belongs to.
 */
public interface HttpSessionInvalidator
{
}
