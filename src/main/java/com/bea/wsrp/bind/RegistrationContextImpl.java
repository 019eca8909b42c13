/*
 * Reads and writes a registration context as a registrationHandle child followed by whatever a
 * RegistrationStateImpl writes into the same root. Getting or setting the state goes through to
 * that inner object.
 */
package com.bea.wsrp.bind;

import com.bea.wsrp.bind.registration.RegistrationStateImpl;
import com.bea.wsrp.model.IMutableRegistrationContext;
import com.bea.wsrp.util.DomUtils;

import java.io.IOException;

import org.w3c.dom.Element;

/**
 * A registration handle and the optional registration state, written in that order. The state is
 * read and written by a RegistrationStateImpl.
 */
public class RegistrationContextImpl implements IMutableRegistrationContext, IMarshallable
{
   private String registrationHandle;
   private final RegistrationStateImpl registrationState;

   public RegistrationContextImpl()
   {
      registrationState = new RegistrationStateImpl();
   }


   public RegistrationContextImpl(Element root) throws IOException
   {
      // A missing registrationHandle child gives a null handle instead of an error.
      registrationHandle = DomUtils.getTextContent(DomUtils.getChildElement(root, "registrationHandle"));
      // The state is read from the same root, not from a child, so it sees the registrationState
      // sibling of the handle.
      registrationState = new RegistrationStateImpl(root);
   }


   public String getRegistrationHandle()
   {
      return registrationHandle;
   }


   public void setRegistrationHandle(String handle)
   {
      registrationHandle = handle;
   }


   public byte[] getRegistrationState()
   {
      return registrationState.getRegistrationState();
   }


   public void setRegistrationState(byte[] state)
   {
      registrationState.setRegistrationState(state);
   }


   public void writeTo(Element root, IMarshallingContext ctx) throws IOException
   {
      // Uses the root's namespace, so a v1 root gets v1 children; a null handle writes nothing.
      DomUtils.addChildElementWithTextValue(root, "registrationHandle", DomUtils.getWsrpNamespace(root), registrationHandle);
      // Written after the handle, which keeps the handle-then-state child order.
      registrationState.writeTo(root, ctx);
   }
}
