/*
 * Adapts a SAAJ SOAPPart to the Part interface. Header calls go straight to SAAJ, and getHeaders
 * regroups its header list into a map. The content is the envelope serialized as XML, produced
 * anew on each writeTo, and getInputStream buffers one such serialization in memory.
 */
package com.bea.wsrp.transport.soap.saaj;

import com.bea.wsrp.transport.soap.MessageException;
import com.bea.wsrp.transport.soap.SoapPart;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.soap.MimeHeader;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPPart;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;

/**
 * SOAP part backed by a SAAJ SOAP part; its content is the envelope's XML.
 */
class SoapPartImpl implements SoapPart
{
   private final SOAPPart soapPart;

   SoapPartImpl(SOAPPart soapPart)
   {
      this.soapPart = soapPart;
   }

   public void addMimeHeader(String name, String value)
   {
      soapPart.addMimeHeader(name, value);
   }

   public Map<String, List<String>> getHeaders()
   {
      // A LinkedHashMap keeps the names in the order SAAJ lists them.
      Map<String, List<String>> headers = new LinkedHashMap<String, List<String>>();
      Iterator<?> iterator = soapPart.getAllMimeHeaders();
      while (iterator.hasNext())
      {
         MimeHeader mimeHeader = (MimeHeader) iterator.next();
         // Repeated names are grouped, so headers X: a and X: b give X -> [a, b].
         headers.computeIfAbsent(mimeHeader.getName(), name -> new ArrayList<String>()).add(mimeHeader.getValue());
      }
      return headers;
   }

   /**
    * Returns the part's Content-Type header, or null when it has none.
    */
   public String getContentType()
   {
      String[] values = soapPart.getMimeHeader("Content-Type");
      // SAAJ returns null when the header is absent; when there are several values, only the first
      // is returned.
      return values == null ? null : values[0];
   }

   public InputStream getInputStream() throws MessageException, IOException
   {
      ByteArrayOutputStream os = new ByteArrayOutputStream();
      // The whole envelope is serialized into memory first, so the returned stream reflects the
      // content at the moment of the call.
      writeTo(os);
      return new ByteArrayInputStream(os.toByteArray());
   }

   /**
    * Writes the envelope's XML.
    */
   public void writeTo(OutputStream os) throws MessageException, IOException
   {
      try
      {
         // A transformer made without a stylesheet copies the source unchanged, which here writes
         // the envelope as XML to the stream.
         TransformerFactory.newInstance().newTransformer().transform(soapPart.getContent(), new StreamResult(os));
      }
      catch (SOAPException e)
      {
         // Both failure kinds are wrapped the same way, keeping the cause.
         throw new MessageException(e.getMessage(), e);
      }
      catch (TransformerException e)
      {
         throw new MessageException(e.getMessage(), e);
      }
   }
}
