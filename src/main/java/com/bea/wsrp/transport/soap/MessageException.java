package com.bea.wsrp.transport.soap;

/**
 * Thrown when a message is invalid or cannot be accessed.
 */
public class MessageException extends Exception
{
   private static final long serialVersionUID = 1L;

   public MessageException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
