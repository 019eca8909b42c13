/*
 * Creates messages as SAAJ SOAP 1.1 messages wrapped in MessageImpl: empty, parsed from MIME
 * headers and a stream, read from an HTTP connection's response, or from an existing SAAJ message.
 * The connection variant feeds its header fields into the stream variant. Each SOAPException is
 * turned into a MessageException.
 */
package com.bea.wsrp.transport.soap.saaj;

import com.bea.wsrp.transport.soap.Message;
import com.bea.wsrp.transport.soap.MessageException;
import com.bea.wsrp.transport.soap.MessageFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Message factory creating SOAP 1.1 messages through SAAJ.
 */
public class MessageFactoryImpl extends MessageFactory
{
   public MessageFactoryImpl()
   {
   }


   public Message createSoapMessage(Map<String, List<String>> headers, InputStream is) throws MessageException, IOException
   {
      // Flattens the map into SAAJ headers, one addHeader per value, so {"Accept": ["a", "b"]}
      // becomes two Accept headers.
      MimeHeaders mimeHeaders = new MimeHeaders();
      for (Map.Entry<String, List<String>> header : headers.entrySet())
      {
         for (String value : header.getValue())
         {
            mimeHeaders.addHeader(header.getKey(), value);
         }
      }
      try
      {
         // SAAJ parses the stream using these headers, so the Content-Type with its boundary must
         // be present for a multipart message.
         return new MessageImpl(saajFactory().createMessage(mimeHeaders, is));
      }
      catch (SOAPException e)
      {
         throw new MessageException(e.getMessage(), e);
      }
   }


   /**
    * Reads the response of the connection: its header fields and its content.
    */
   public Message createSoapMessage(HttpURLConnection connection) throws MessageException, IOException
   {
      // Copied because HttpURLConnection returns an unmodifiable header map, and the null key must
      // be removed before it reaches MimeHeaders.
      Map<String, List<String>> headers = new HashMap<String, List<String>>(connection.getHeaderFields());
      // the status line comes with a null key
      headers.remove(null);
      return createSoapMessage(headers, connection.getInputStream());
   }


   public Message createSoapMessage() throws MessageException
   {
      try
      {
         return new MessageImpl(saajFactory().createMessage());
      }
      catch (SOAPException e)
      {
         throw new MessageException(e.getMessage(), e);
      }
   }


   public Message createSoapMessage(SOAPMessage soapMessage)
   {
      return new MessageImpl(soapMessage);
   }


   private static javax.xml.soap.MessageFactory saajFactory() throws SOAPException
   {
      // A new SAAJ factory is made on every call; nothing is cached.
      return javax.xml.soap.MessageFactory.newInstance(SOAPConstants.SOAP_1_1_PROTOCOL);
   }
}
