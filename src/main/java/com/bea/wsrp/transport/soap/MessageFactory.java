package com.bea.wsrp.transport.soap;

import com.bea.wsrp.transport.soap.saaj.MessageFactoryImpl;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import javax.xml.soap.SOAPMessage;

/**
 * Factory class for the pluggable {@link com.bea.wsrp.transport.soap.Message} implementations.
 */
public abstract class MessageFactory
{
   // prefer SaajMessageFactoryImpl when it is on the classpath, otherwise fall back to MessageFactoryImpl
   private static final MessageFactory instance;

   /**
    * The SAAJ-specific factory is loaded by name, so this class loads even when it is absent. Only
    * the three caught exceptions leave tmp null. Any other failure, such as a ClassCastException
    * when the loaded class is not a MessageFactory, aborts class initialisation.
    */
   static
   {
      MessageFactory tmp = null;
      try
      {
         Class clazz = Class.forName("com.bea.wsrp.transport.soap.saaj.SaajMessageFactoryImpl");
         tmp = (MessageFactory) clazz.newInstance();
      }
      catch (ClassNotFoundException e)
      {
         // no-op, use SAAJ
      }
      catch (InstantiationException e)
      {
        // no-op, use SAAJ
      }
      catch (IllegalAccessException e)
      {
        // no-op, use SAAJ
      }

      // Fallback guarantees instance is never null once the class is initialised.
      if (tmp == null)
      {
         tmp = new MessageFactoryImpl();
      }
      instance = tmp;
   }

   /**
    * Creates a message from a set of MIME headers and a stream
    *
    * @param headers the MIME headers of the message
    * @param is the stream carrying the message content
    * @return a Message object created from the headers and the stream
    * @throws com.bea.wsrp.transport.soap.MessageException
    *          soap message is invalid or incorrect
    * @throws java.io.IOException
    *          access to the InputStream failed
    */
   public abstract Message createSoapMessage( Map<String, List<String>> headers, InputStream is ) throws MessageException, IOException;

   /**
    * Creates a message from a HttpURLConnection
    *
    * @param connection a connection object
    * @return a Message object created from the info in the HttpURLConnection
    * @throws com.bea.wsrp.transport.soap.MessageException
    *          soap message is invalid or incorrect
    * @throws java.io.IOException
    *          access to the InputStream of the connection failed
    */
   public abstract Message createSoapMessage( HttpURLConnection connection ) throws MessageException, IOException;

   /**
    * Creates an empty Message.
    *
    * @return a Message object
    */
   public abstract Message createSoapMessage() throws MessageException;


   /**
    * Creates a specific Message from the correct message factory implementation
    * @param soapMessage the soap message coming from the specific implementations
    * @return the constructed message
    */
   public abstract Message createSoapMessage(SOAPMessage soapMessage);

   /**
    * Protected constructor, use {@link #getInstance()} to get an instance.
    */
   protected MessageFactory()
   {
   }

   /**
    * Retrieves the default implementation of the factory.
    *
    * @return a MessageFactory object
    */
   public static MessageFactory getInstance()
   {
      // Chosen once at class initialisation; every caller shares this same factory.
      return instance;
   }

}
