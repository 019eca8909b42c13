package com.bea.wsrp.transport.soap;

import java.io.IOException;

/**
 * An attachment of a message.
 */
public interface BinaryPart extends Part
{
   /**
    * Preloads the content into memory.
    */
   void prefetch() throws IOException, MessageException;
}
