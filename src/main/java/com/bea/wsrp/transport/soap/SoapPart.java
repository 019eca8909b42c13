package com.bea.wsrp.transport.soap;

/**
 * The SOAP envelope part of a message.
 */
public interface SoapPart extends Part
{
}
