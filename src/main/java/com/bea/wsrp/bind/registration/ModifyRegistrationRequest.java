/*
 * Binds a modify-registration request made of a registration context, registration data and a user
 * context. A request is either parsed from a DOM root or built empty and then filled. The add
 * methods create a part once and throw IllegalStateException if it is already present, while the
 * setters replace it unchecked. writeTo always emits registrationContext and registrationData and
 * casts each to IMarshallable, so both must first be set to marshallable objects. The user context
 * is emitted only for the v2 types namespace.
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

public class ModifyRegistrationRequest implements IMarshallable, IRegistrationContextHolder
{
   private IMutableRegistrationContext registrationContext;
   private IRegistrationData registrationData;
   private IUserContext userContext;

   public ModifyRegistrationRequest()
   {
      super();
      this.userContext = new UserContextImpl();
   }


   public ModifyRegistrationRequest(Element root) throws IOException
   {
      super();

      // parse registration context
      Element registrationContextElement = DomUtils.getChildElement(root, "registrationContext");
      // A nil registrationContext leaves the field null, so addRegistrationContext can still be
      // called on the parsed request.
      if (!DomUtils.isNil(registrationContextElement))
      {
         registrationContext = new RegistrationContextImpl(registrationContextElement);
      }

      // parse registration data
      Element registrationDataElement = DomUtils.getChildElement(root, "registrationData");
      // Registration data is always created here, so calling addRegistrationData on a parsed
      // request throws.
      registrationData = new RegistrationDataImpl(registrationDataElement);

      // parse user context
      Element userContextElement = DomUtils.findFirstChildElement(root, "userContext");
      // Without a userContext child an empty one is used, which keeps the field non-null for
      // writeTo.
      if (userContextElement != null)
      {
         userContext = new UserContextImpl(userContextElement);
      }
      else
      {
         userContext = new UserContextImpl();
      }
   }


   public IMutableRegistrationContext addRegistrationContext()
   {
      if (registrationContext != null)
      {
         throw new IllegalStateException("RegistrationContext already added");
      }
      registrationContext = new RegistrationContextImpl();
      return registrationContext;
   }


   public IMutableRegistrationContext getRegistrationContext()
   {
      return registrationContext;
   }


   /**
    * Unlike addRegistrationContext, this replaces any existing context, and a null argument is
    * accepted.
    */
   public void setRegistrationContext(IMutableRegistrationContext aRegistrationContext)
   {
      registrationContext = aRegistrationContext;
   }


   public IRegistrationData addRegistrationData()
   {
      if (registrationData != null)
      {
         throw new IllegalStateException("RegistrationData already added");
      }
      registrationData = new RegistrationDataImpl();
      return registrationData;
   }


   public IRegistrationData getRegistrationData()
   {
      return registrationData;
   }


   public void setRegistrationData(IRegistrationData regData)
   {
      registrationData = regData;
   }


   public void writeTo(Element root, IMarshallingContext ctx) throws IOException
   {
      final String namespaceURI = DomUtils.getWsrpNamespace(root);

      // registration context
      final Element contextElement = DomUtils.addChildElement(root, "registrationContext", namespaceURI);
      ((IMarshallable) registrationContext).writeTo(contextElement, ctx);

      // registration data
      final Element dataElement = DomUtils.addChildElement(root, "registrationData", namespaceURI);
      ((IMarshallable) registrationData).writeTo(dataElement, ctx);

      // Only the v2 types namespace gets a userContext element; under any other namespace the user
      // context is left out of the output.
      if ("urn:oasis:names:tc:wsrp:v2:types".equals(namespaceURI))
      {
         // user context
         final Element userContextElement = DomUtils.addChildElement(root, "userContext", namespaceURI);
         ((IMarshallable) userContext).writeTo(userContextElement, ctx);
      }
   }
}
