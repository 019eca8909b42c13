package com.bea.wsrp.transport.soap;

import com.bea.wsrp.util.session.HttpSessionInvalidator;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;

/**
 * A SOAP over HTTP message with its MIME headers and attachments.
 */
public interface Message
{
   HttpSessionInvalidator getSessionInvalidator();

   void setSessionInvalidator(HttpSessionInvalidator sessionInvalidator);

   /**
    * Adds a MIME header; Content-Type headers are ignored.
    */
   void addMimeHeader(String name, String value);

   /**
    * Sets a MIME header; a Content-Type charset becomes the message's character set encoding.
    */
   void setMimeHeader(String name, String value);

   void removeMimeHeader(String name);

   Map<String, List<String>> getMimeHeaders();

   List<String> getMimeHeaders(String name);

   boolean isMime();

   void close();

   SoapPart getSoapPart() throws MessageException;

   boolean hasMoreAttachments() throws IOException;

   /**
    * Returns the next attachment; call hasMoreAttachments first.
    */
   Part getNextPart();

   void writeTo(OutputStream os) throws IOException, MessageException;

   void writeTo(HttpServletResponse response) throws IOException, MessageException;

   /**
    * Posts this message on the connection.
    */
   void writeTo(HttpURLConnection connection) throws IOException, MessageException;

   BinaryPart createBinaryPart(Map<String, List<String>> headers, InputStream is) throws MessageException;

   BinaryPart createBinaryPart(AttachmentWriter attachmentWriter) throws MessageException;

   SOAPMessage getSaajMessage();

   /**
    * Returns the HTTP response headers, Set-Cookie excluded.
    */
   Map<String, String> getResponseHeaders();

   /**
    * Returns the values of the Set-Cookie response headers.
    */
   List<String> getResponseCookies();

   SOAPPart getJavaxSOAPPart();
}
