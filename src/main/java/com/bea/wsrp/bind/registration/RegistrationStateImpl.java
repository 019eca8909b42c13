/*
 * Holds an opaque registration state as bytes and carries it in a registrationState child element
 * as base64 text. Parsing decodes the child when it is present and otherwise leaves the state
 * null. writeTo encodes the state back under the same element name and writes nothing when the
 * state is null, so an absent element stays absent after a round trip.
 */
package com.bea.wsrp.bind.registration;

import com.bea.wsrp.bind.IMarshallable;
import com.bea.wsrp.bind.IMarshallingContext;
import com.bea.wsrp.util.DomUtils;
import com.bea.wsrp.util.XmlUtils;

import java.io.IOException;

import org.w3c.dom.Element;

public class RegistrationStateImpl implements IRegistrationState, IMarshallable
{
   private byte[] registrationState;

   public RegistrationStateImpl()
   {
   }


   public RegistrationStateImpl(Element root) throws IOException
   {
      Element element = DomUtils.getChildElement(root, "registrationState");
      if (element != null)
      {
         final String state = DomUtils.getTextContent(element);
         registrationState = XmlUtils.decodeBASE64(state);
      }
   }


   public byte[] getRegistrationState()
   {
      return registrationState;
   }


   public void setRegistrationState(byte[] rs)
   {
      registrationState = rs;
   }


   public void writeTo(Element root, IMarshallingContext ctx)
   {
      final String namespaceURI = DomUtils.getWsrpNamespace(root);

      if (registrationState != null)
      {
         final String base64 = XmlUtils.encodeToBASE64(registrationState);
         DomUtils.addChildElementWithTextValue(root, "registrationState", namespaceURI, base64);
      }
   }

}
