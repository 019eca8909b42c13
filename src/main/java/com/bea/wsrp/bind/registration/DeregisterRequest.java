/*
 * Binds a deregister request to and from DOM elements: the object is itself the registration
 * context, through its superclass, and it also carries a user context. Parsing and writing both
 * branch on the WSRP version of the root. In v1 the registration-context content sits directly on
 * the root and no user context is written. In v2 it is nested in a registrationContext child
 * beside a userContext child. getRegistrationContext returns this object, so changes made through
 * it change the request.
 */
package com.bea.wsrp.bind.registration;

import com.bea.wsrp.bind.IMarshallable;
import com.bea.wsrp.bind.IMarshallingContext;
import com.bea.wsrp.bind.IRegistrationContextHolder;
import com.bea.wsrp.bind.RegistrationContextImpl;
import com.bea.wsrp.bind.markup.UserContextImpl;
import com.bea.wsrp.model.IMutableRegistrationContext;
import com.bea.wsrp.model.markup.IUserContext;
import com.bea.wsrp.util.DomUtils;

import java.io.IOException;

import org.w3c.dom.Element;

public class DeregisterRequest extends RegistrationContextImpl implements IRegistrationContextHolder
{
   private final IUserContext userContext;

   public DeregisterRequest()
   {
      super();
      userContext = new UserContextImpl();
   }


   public DeregisterRequest(Element root) throws IOException
   {
      // The element has to be chosen by a static helper because the superclass constructor call
      // must come first.
      super(getRegistrationContextElement(root));

      // parse the user context
      Element userContextElement = DomUtils.findFirstChildElement(root, "userContext");
      // Without a userContext child an empty user context is created, so the field is never null
      // and writeTo can marshal it.
      if (userContextElement != null)
      {
         userContext = new UserContextImpl(userContextElement);
      }
      else
      {
         userContext = new UserContextImpl();
      }
   }


   public IMutableRegistrationContext getRegistrationContext()
   {
      return this;
   }


   // in v1 the root itself holds the registration context,
   // in v2 it is wrapped in a registrationContext element
   private static Element getRegistrationContextElement(Element root)
   {
      if (DomUtils.isV1(root))
      {
         return root;
      }
      else
      {
         return DomUtils.findFirstChildElement(root, "registrationContext");
      }
   }


   public void writeTo(final Element root, IMarshallingContext ctx) throws IOException
   {
      final String namespaceURI = DomUtils.getWsrpNamespace(root);

      if (DomUtils.isV1(root))
      {
         // In v1 the user context is not written, even when one was parsed.
         super.writeTo(root, ctx);
      }
      else
      {
         // registration context
         final Element contextElement = DomUtils.addChildElement(root, "registrationContext", namespaceURI);
         super.writeTo(contextElement, ctx);

         // user context
         final Element userContextElement = DomUtils.addChildElement(root, "userContext", namespaceURI);
         ((IMarshallable) userContext).writeTo(userContextElement, ctx);
      }
   }
}
