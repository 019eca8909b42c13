package com.bea.wsrp.transport.soap;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/**
 * A MIME part of a message.
 */
public interface Part
{
   void addMimeHeader(String name, String value);

   /**
    * Returns the MIME headers of this part, each name with its values.
    */
   Map<String, List<String>> getHeaders();

   String getContentType();

   InputStream getInputStream() throws MessageException, IOException;

   void writeTo(OutputStream os) throws MessageException, IOException;
}
