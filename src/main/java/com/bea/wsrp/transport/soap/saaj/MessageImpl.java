package com.bea.wsrp.transport.soap.saaj;

import com.bea.p13n.util.debug.Debug;
import com.bea.wsrp.transport.soap.AttachmentWriter;
import com.bea.wsrp.transport.soap.BinaryPart;
import com.bea.wsrp.transport.soap.Message;
import com.bea.wsrp.transport.soap.MessageException;
import com.bea.wsrp.transport.soap.Part;
import com.bea.wsrp.transport.soap.SoapPart;
import com.bea.wsrp.util.session.HttpSessionInvalidator;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.internet.ContentType;
import javax.mail.internet.ParseException;
import javax.servlet.http.HttpServletResponse;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;

/**
 * SOAP over HTTP message based on SAAJ (SOAP With Attachments API for Java). This is an implementation of the {@link Message} interface.
 */
public class MessageImpl implements Message
{
   private static final Debug debug = Debug.getInstance(MessageImpl.class);

   /**
    * Wrapped saaj soap message
    */
   private SOAPMessage soapMessage;

   /**
    * Fetched lazily on the first hasMoreAttachments call and never reset, so the attachments can
    * be walked only once per instance.
    */
   private Iterator<?> attachments;

   private HttpSessionInvalidator sessionInvalidator;

   /**
    * No-arg constructor creating an empty message.
    */
   public MessageImpl()
   {
   }

   /**
    * Constructs a SOAP carrying message based on the specified <code>soapMessage</code>. This constructor is package private.
    *
    * @param soapMessage the SOAPMessage which embodies all SOAP info.
    */
   MessageImpl( SOAPMessage soapMessage )
   {
      this.soapMessage = soapMessage;
   }

   public HttpSessionInvalidator getSessionInvalidator()
   {
      return sessionInvalidator;
   }

   public void setSessionInvalidator( HttpSessionInvalidator sessionInvalidator )
   {
      this.sessionInvalidator = sessionInvalidator;
   }

   /**
    * Adds a MimeHeader with the specified name and value to this message. Content-Type headers are ignored.
    *
    * @param name  the name of the header
    * @param value the value of the header
    */
   public void addMimeHeader( String name, String value )
   {
      // Content-Type is ignored here. Use setMimeHeader, which also updates the character set
      // encoding.
      if (!name.equalsIgnoreCase("Content-Type"))
      {
         soapMessage.getMimeHeaders().addHeader(name, value);
      }
   }

   /**
    * Sets the MIME header with the specified name. For Content-Type, the charset parameter, if any, becomes the message's character set encoding.
    */
   public void setMimeHeader( String name, String value )
   {
      soapMessage.getMimeHeaders().setHeader(name, value);

      // Example: "text/xml; charset=ISO-8859-1" sets CHARACTER_SET_ENCODING to ISO-8859-1. If the
      // charset is missing, the property is left as it was. A parse or SOAP failure is only
      // logged, and the header itself has already been set.
      if ("Content-Type".equalsIgnoreCase(name))
      {
         try
         {
            ContentType contentType = new ContentType(value);
            String charset = contentType.getParameter("charset");

            // if charset is not defined, then leave defaults
            if (charset != null)
            {
               soapMessage.setProperty(SOAPMessage.CHARACTER_SET_ENCODING, charset);
            }
         }
         catch (ParseException e)
         {
            if (debug.ON)
            {
               debug.out(e);
            }
         }
         catch (SOAPException e)
         {
            if (debug.ON)
            {
               debug.out(e);
            }
         }
      }
   }

   /**
    * Removes the MIME header with the specified name. If no such MIME header exists, this method quietly returns.
    *
    * @param name the name of the headerthat is to be removed
    */
   public void removeMimeHeader( String name )
   {
      soapMessage.getMimeHeaders().removeHeader(name);
   }

   /**
    * Returns all available MIME headers of this message.
    *
    * @return an unmodifiable Map containing all the MIME headers of this message. The keys are the header names, and the values are lists of headers with the same name.
    */
   public Map<String, List<String>> getMimeHeaders()
   {
      // Values of repeated names are grouped in the order met. Name order is not kept, and both
      // the map and its lists are unmodifiable.
      Map<String, List<String>> copy = new HashMap<String, List<String>>();
      Iterator<?> iterator = soapMessage.getMimeHeaders().getAllHeaders();
      while (iterator.hasNext())
      {
         MimeHeader mimeHeader = (MimeHeader) iterator.next();
         List<String> list = copy.get(mimeHeader.getName());
         if (list == null)
         {
            list = new ArrayList<String>(5);
            copy.put(mimeHeader.getName(), list);
         }
         list.add(mimeHeader.getValue());
      }
      // Replacing the value of an existing key is not a structural change, so iterating keySet
      // here does not throw ConcurrentModificationException.
      for (String name : copy.keySet())
      {
         copy.put(name, Collections.unmodifiableList(copy.get(name)));
      }
      return Collections.unmodifiableMap(copy);
   }

   /**
    * Retrieves all the headers for this message that have the given name.
    *
    * @param name the name of the MIME header
    * @return an unmodifiable list of Strings. The list is empty if no such header exists.
    * @see Message#getMimeHeaders()
    */
   public List<String> getMimeHeaders( String name )
   {
      String[] values = soapMessage.getMimeHeaders().getHeader(name);
      // SAAJ returns null when no header has this name, which is mapped to an empty list.
      if (values == null)
      {
         return Collections.emptyList();
      }
      else
      {
         return Collections.unmodifiableList(Arrays.asList(values));
      }
   }

   /**
    * Discovers if this message is a MIME message, based on the Content-Type header of its SAAJ representation.
    *
    * @return <code>true</code> if this is a MIME message, <code>false</code> otherwise, also when it has no Content-Type yet.
    */
   public boolean isMime()
   {
      // delegate to the SAAJ soap message
      MimeHeaders mimeHeaders = soapMessage.getMimeHeaders();
      String[] values = mimeHeaders.getHeader("Content-Type");
      if (values == null)
      {
         return false;
      }
      assert values.length == 1;
      boolean isMime;
      try
      {
         ContentType contentType = new ContentType(values[0]);
         // match compares only primary type and subtype, ignoring case and parameters, so
         // "multipart/related; type=text/xml" counts as MIME.
         isMime = contentType.match("Multipart/Related");
      }
      catch (ParseException pe)
      {
         // this does not parse so it's not standard MIME
         debug.out(pe);
         // A Content-Type that cannot be parsed is treated as not MIME.
         isMime = false;
      }
      return isMime;
   }

   /**
    * Closes this Message. Does nothing in this implementation.
    */
   public void close()
   {
   }

   /**
    * Returns an instance of a {@link com.bea.wsrp.transport.soap.SoapPart} which represents the SOAP portion of this message.
    *
    * @return a wrapper around the SOAP part.
    * @throws com.bea.wsrp.transport.soap.MessageException
    *          for any SOAP problems
    */
   public SoapPart getSoapPart() throws MessageException
   {
      try
      {
         // Any failure, not just SOAP errors, surfaces as MessageException. Each call returns a
         // new wrapper over the same SAAJ part.
         return new SoapPartImpl(soapMessage.getSOAPPart());
      }
      catch (Throwable t)
      {
         throw new MessageException(t.getMessage(), t);
      }
   }

   /**
    * Checks whether there are more attachments to retrieve.
    *
    * @return <code>true</code> if there is at least one more attachment to retrieve, <code>false</code> otherwise.
    * @throws java.io.IOException exceptions in reading the message
    */
   public boolean hasMoreAttachments() throws IOException
   {
      // retrieve all parts as soon as this method is called
      if (attachments == null)
      {
         attachments = soapMessage.getAttachments();
      }

      return attachments.hasNext();
   }

   /**
    * Returns the next attachment of this message. {@link #hasMoreAttachments()} must be called first.
    *
    * @return a BinaryPart wrapping the next attachment.
    */
   public Part getNextPart()
   {
      // Advances the iterator set up by hasMoreAttachments.
      AttachmentPart attachmentPart = (AttachmentPart) attachments.next();
      return new BinaryPartImpl(attachmentPart);
   }

   /**
    * Outputs this message to the specified stream.
    *
    * @param os the target stream.
    * @throws com.bea.wsrp.transport.soap.MessageException
    * @throws java.io.IOException IO error writing to stream
    */
   public void writeTo( OutputStream os ) throws IOException, MessageException
   {

      try
      {
         soapMessage.writeTo(os);
      }
      catch (SOAPException t)
      {
         throw new MessageException(t.getMessage(), t);
      }
   }


   public void writeTo( HttpServletResponse response ) throws IOException, MessageException
   {
      saveChangesIfRequired();

      // ensure that when attachments are present we do pick up the correct mime headers
      MimeHeaders mimeHeaders = soapMessage.getMimeHeaders();
      // Headers must be set before getOutputStream, because changes after the response is
      // committed are ignored. The UTF-8 default applies only when the message has no Content-Type
      // of its own.
      if (mimeHeaders.getHeader("Content-Type") == null)
      {
         response.setContentType("text/xml; charset=UTF-8");
      }

      Iterator<?> iterator = mimeHeaders.getAllHeaders();
      while (iterator.hasNext())
      {
         MimeHeader mimeHeader = (MimeHeader) iterator.next();
         response.addHeader(mimeHeader.getName(), mimeHeader.getValue());
      }

      if (debug.ON)
         debug.out("Char encoding: " + response.getCharacterEncoding());


      try
      {
         OutputStream os = response.getOutputStream();
         // Flushed but not closed; the response stream is left open.
         soapMessage.writeTo(os);
         os.flush();
      }
      catch (SOAPException se)
      {
         throw new MessageException(se.getMessage(), se);
      }
   }

   /**
    * Outputs the SOAP message part to the specified HTTP connection.
    *
    * @param connection the target connection.
    * @throws com.bea.wsrp.transport.soap.MessageException
    * @throws java.io.IOException IO error writing to response
    */
   public void writeTo( HttpURLConnection connection ) throws IOException, MessageException
   {
      saveChangesIfRequired();

      // set the SOAP part content type for MIME messages
      checkDefaultContentType();

      // configure the connection for a POST request
      connection.setDoInput(true);
      connection.setDoOutput(true);
      connection.setRequestMethod("POST");

      // copy the message MIME headers to the request
      MimeHeaders mimeHeaders = soapMessage.getMimeHeaders();
      // Request properties must be added before getOutputStream, since HttpURLConnection rejects
      // them once connected.
      Iterator<?> iterator = mimeHeaders.getAllHeaders();
      while (iterator.hasNext())
      {
         MimeHeader mimeHeader = (MimeHeader) iterator.next();
         connection.addRequestProperty(mimeHeader.getName(), mimeHeader.getValue());
      }

      OutputStream os = null;
      try
      {
         os = connection.getOutputStream();
         writeTo(os);
         os.flush();
      }
      finally
      {
         // A failing close is only logged, so it cannot replace an exception already thrown by the
         // write.
         try
         {
            if (os != null)
               os.close();
         }
         catch (IOException ioe)
         {
            debug.out(ioe);
         }
      }
   }

   /**
    * Creates a binary part for this message. The header is used to retrieve the MIME headers valid for this part.
    *
    * @param headers the map containing all the MIME headers for this part.
    * @param is the stream carrying the content of this part
    * @return a newly instantiated BinaryPart
    */
   public BinaryPart createBinaryPart( Map<String, List<String>> headers, InputStream is ) throws MessageException
   {
      // need content type info first, add later when body set
      String contentType = null;
      // The first value of a case-insensitive Content-Type key is used. With no such key,
      // contentType stays null.
      for (String name : headers.keySet())
      {
         if (name.equalsIgnoreCase("Content-Type"))
         {
            List<String> values = headers.get(name);
            if (values.size() > 0)
            {
               contentType = values.get(0);
            }
         }
      }

      // The stream is not read now. It is copied to the end when the attachment is written, so it
      // can be consumed only once.
      DataHandler dataHandler = new InputStreamDataHandler(contentType, is);

      // create an attachment part and set content
      AttachmentPart attachmentPart = soapMessage.createAttachmentPart();
      attachmentPart.setDataHandler(dataHandler);

      // set passed in headers
      for (String name : headers.keySet())
      {
         List<String> values = headers.get(name);
         for (String value : values)
         {
            // don't overwrite Content-type
            if ("Content-Type".equalsIgnoreCase(name))
            {
               // The content type comes from the data handler, so copying the header as well would
               // duplicate it.
               continue;
            }

            if (debug.ON)
            {
               debug.out("Header: " + name + " = " + value);
            }

            // Null names or values are dropped rather than passed to SAAJ.
            if (name != null && value != null)
            {
               attachmentPart.addMimeHeader(name, value);
            }
         }
      }

      // Once an attachment is added, the old message-level Content-Type no longer describes the
      // message, so it is removed.
      removeContentTypeHeader();

      soapMessage.addAttachmentPart(attachmentPart);

      return new BinaryPartImpl(attachmentPart);
   }

   public BinaryPart createBinaryPart( AttachmentWriter attachmentWriter ) throws MessageException
   {
      // The content is produced by the writer at write time and never buffered. The empty string
      // is only a placeholder object, and the type is fixed to text/html.
      DataHandler dataHandler = new StreamingDataHandler("", "text/html", attachmentWriter);

      // create an attachment part and set content
      AttachmentPart attachmentPart = soapMessage.createAttachmentPart(dataHandler);

      removeContentTypeHeader();

      soapMessage.addAttachmentPart(attachmentPart);

      return new BinaryPartImpl(attachmentPart);
   }

   /**
    * Removes the Content-Type MIME header of this message.
    */
   private void removeContentTypeHeader()
   {
      MimeHeaders mimeHeaders = soapMessage.getMimeHeaders();
      mimeHeaders.removeHeader("Content-Type");
   }

   public SOAPMessage getSaajMessage()
   {
      return soapMessage;
   }

   /**
    * @return the http response headers, as a map :name->value (Set-Cookie is excluded)
    */
   public Map<String, String> getResponseHeaders()
   {
      // One value per name; a later duplicate overwrites an earlier one. Set-Cookie is matched
      // ignoring case.
      Map<String, String> headers = new HashMap<String, String>();
      Iterator<?> iterator = soapMessage.getMimeHeaders().getAllHeaders();
      while (iterator.hasNext())
      {
         MimeHeader mimeHeader = (MimeHeader) iterator.next();
         if (!mimeHeader.getName().equalsIgnoreCase("Set-Cookie"))
         {
            headers.put(mimeHeader.getName(), mimeHeader.getValue());
         }
      }
      return headers;
   }

   /**
    * @return the http response cookies' values (those via Set-Cookie header)
    */
   public List<String> getResponseCookies()
   {
      // Collects every Set-Cookie value in header order, matched ignoring case.
      List<String> cookies = new ArrayList<String>();
      Iterator<?> iterator = soapMessage.getMimeHeaders().getAllHeaders();
      while (iterator.hasNext())
      {
         MimeHeader mimeHeader = (MimeHeader) iterator.next();
         if (mimeHeader.getName().equalsIgnoreCase("Set-Cookie"))
         {
            cookies.add(mimeHeader.getValue());
         }
      }
      return cookies;
   }

   /**
    * Saves pending changes, since SAAJ sets the message's Content-Type, with the boundary of a MIME message, only on save.
    */
   private void saveChangesIfRequired() throws MessageException
   {
      try
      {
         if (soapMessage.saveRequired())
         {
            soapMessage.saveChanges();
         }
      }
      catch (SOAPException se)
      {
         throw new MessageException(se.getMessage(), se);
      }
   }

   private void checkDefaultContentType()
   {
      // for MIME messages, the SOAP part itself is plain XML
      if (isMime())
      {
         // Sets the type on the SOAP part only; the message-level header is left unchanged.
         soapMessage.getSOAPPart().setMimeHeader("Content-Type", "text/xml; charset=UTF-8");
      }
   }

   class InputStreamDataSource implements DataSource
   {
      private InputStream source;

      InputStreamDataSource( InputStream source )
      {
         this.source = source;
      }

      public OutputStream getOutputStream()
      {
         return null;
      }

      public InputStream getInputStream()
      {
         return source;
      }

      public String getContentType()
      {
         return null;
      }

      public String getName()
      {
         return null;
      }
   }   

   static class StreamingDataHandler extends DataHandler
   {
      private AttachmentWriter attachmentWriter;

      public StreamingDataHandler( Object obj, String mimeType, AttachmentWriter attachmentWriter )
      {
         super(obj, mimeType);
         assert attachmentWriter != null;
         this.attachmentWriter = attachmentWriter;
      }

      public void writeTo( OutputStream os ) throws IOException
      {
         try
         {
            attachmentWriter.write(os);
         }
         catch (IOException e)
         {
            debug.out(e);
            throw e;
         }
         catch (Throwable t)
         {
            debug.out(t);
            throw t;
         }
      }
   }

   static class InputStreamDataHandler extends DataHandler
   {
      private InputStream source;

      public InputStreamDataHandler( String contentType, InputStream source )
      {
         super("", contentType);
         this.source = source;
      }

      /**
       * Copies the source to its end without closing it, so a second write finds it exhausted.
       */
      public void writeTo( OutputStream os ) throws IOException
      {
         int b;
         while (-1 != (b = source.read()))
         {
            os.write(b);
         }
      }
   }

   /**
    * Returns the live SAAJ part; changes made through it alter this message.
    */
   public SOAPPart getJavaxSOAPPart()
   {
      return soapMessage.getSOAPPart();
   }

   /**
    * The no-arg constructor leaves soapMessage null, so this must be called before any other
    * method.
    */
   protected void setSoapMessage( SOAPMessage message )
   {
      this.soapMessage = message;
   }
}
