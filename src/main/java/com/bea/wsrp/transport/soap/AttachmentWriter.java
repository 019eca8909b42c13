package com.bea.wsrp.transport.soap;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the content of an attachment when the message is written.
 */
public interface AttachmentWriter
{
   void write(OutputStream os) throws IOException;
}
