package com.bea.wsrp.transport.soap.saaj;

import com.bea.wsrp.transport.soap.AttachmentWriter;
import com.bea.wsrp.transport.soap.BinaryPart;
import com.bea.wsrp.transport.soap.MessageException;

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

import javax.xml.soap.AttachmentPart;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.SOAPException;

/**
 * Binary part backed by a SAAJ attachment part or by an attachment writer.
 */
class BinaryPartImpl implements BinaryPart
{
   /**
    * Exactly one of attachmentPart or attachmentWriter is set, depending on the constructor.
    * getHeaders, getContentType and getInputStream read attachmentPart. writeTo only uses
    * attachmentWriter.
    */
   private AttachmentPart attachmentPart;
   private InputStream prefetched;
   private AttachmentWriter attachmentWriter;

   protected BinaryPartImpl( AttachmentPart attachmentPart )
   {
      this.attachmentPart = attachmentPart;
   }

   protected BinaryPartImpl(AttachmentWriter attachmentWriter)
   {
      this.attachmentWriter = attachmentWriter;
   }

   public void addMimeHeader( String name, String value )
   {
      throw new UnsupportedOperationException("Operation addMimeHeader is not supported");
   }

   /**
    * Returns all available MIME headers of this part.
    *
    * @return a Map containing all the MIME headers of this part. The keys are the header names, and the values are lists of headers with the same name.
    */
   public Map<String, List<String>> getHeaders()
   {
      // LinkedHashMap keeps header names in first-seen order, and repeated names collect their
      // values in order. For example, two X headers with values a and b give X -> [a, b].
      Map<String, List<String>> headers = new LinkedHashMap<String, List<String>>();
      Iterator iterator = attachmentPart.getAllMimeHeaders();
      while (iterator.hasNext())
      {
         MimeHeader mimeHeader = (MimeHeader) iterator.next();
         List<String> values = headers.get(mimeHeader.getName());
         if (values == null)
         {
            values = new ArrayList<String>(3);
            headers.put(mimeHeader.getName(), values);
         }
         values.add(mimeHeader.getValue());
      }
      return headers;
   }

   /**
    * Returns the content type associated with this part.
    *
    * @return the content type
    */
   public String getContentType()
   {
      return attachmentPart.getContentType();
   }

   /**
    * Retrieves the content of the body of this part. The content is opaque from an XML perspective and it is represented by the input stream.
    *
    * @return the content as opaque data, represented by an input stream.
    * @throws com.bea.wsrp.transport.soap.MessageException
    *          the content cannot be accessed.
    * @throws java.io.IOException
    *          content cannot be read.
    */
   public InputStream getInputStream() throws MessageException, IOException
   {
      // After prefetch, every call returns the same in-memory stream. Successive callers therefore
      // share one read position, and once it has been read to the end it stays at the end.
      if (prefetched != null)
      {
         return prefetched;
      }

      try
      {
         return attachmentPart.getDataHandler().getDataSource().getInputStream();
      }
      catch (SOAPException se)
      {
         throw new MessageException(se.getMessage(), se);
      }
   }

   /**
    * Preloads the content of the body of this part into an in-memory buffer.
    *
    * @throws java.io.IOException error in reading the part.
    * @throws com.bea.wsrp.transport.soap.MessageException
    *          the content cannot be accessed.
    */
   public synchronized void prefetch() throws IOException, MessageException
   {
      // Reads the whole content into memory, one byte at a time, until end of stream. A second
      // prefetch copies from the current prefetched stream, not from the attachment.
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      int b;
      InputStream inputStream = getInputStream();

      try
      {
         while(-1 != (b=inputStream.read()))
         {
            baos.write(b);
         }
      }
      finally
      {
         inputStream.close();
      }

      prefetched = new ByteArrayInputStream(baos.toByteArray());
   }

   public void writeTo( OutputStream os ) throws MessageException, IOException
   {
      // A part built from an AttachmentPart writes nothing here.
      if (attachmentWriter != null)
      {
         attachmentWriter.write(os);
      }
   }
}
