package com.bea.wsrp.bind.registration;

import com.bea.wsrp.bind.IMarshallable;
import com.bea.wsrp.bind.IMarshallingContext;

import org.w3c.dom.Element;

/**
 * This class is an empty response
 */
public class DeregisterResponse implements IMarshallable
{
   /**
    * Adds no children, so root is left as the caller built it.
    */
   public void writeTo(Element root, IMarshallingContext ctx)
   {
      // this response is empty
   }
}
