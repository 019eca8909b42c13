/*
 * Tests the registration bindings by writing them into roots under the v1 and v2 type namespaces
 * and reading them back. Output is compared with BindTestSupport.dump strings, so child order and
 * attributes count. It covers registration data, base64 registration state, deregister requests
 * and responses, and modifyRegistration, including the rule that one context and one data element
 * may be added and the nil context case.
 */
package com.bea.wsrp.bind.registration;

import static com.bea.wsrp.bind.BindTestSupport.V1;
import static com.bea.wsrp.bind.BindTestSupport.V2;
import static com.bea.wsrp.bind.BindTestSupport.dump;
import static com.bea.wsrp.bind.BindTestSupport.parse;
import static com.bea.wsrp.bind.BindTestSupport.root;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.bea.wsrp.bind.MarshallingContextImpl;
import com.bea.wsrp.util.DomUtils;

import java.io.IOException;

import org.junit.Test;
import org.w3c.dom.Element;

public class RegistrationBindingTest
{
   /**
    * JUnit makes a new test instance per method, so each test gets a fresh context.
    */
   private final MarshallingContextImpl ctx = new MarshallingContextImpl();

   @Test
   public void registrationDataWritesBackSameChildrenWithProfileDataOnlyInV1() throws Exception
   {
      // The same input is checked under both namespaces; the namespace is passed as the assertion
      // message so a failure shows which one broke.
      for (String ns : new String[] {V1, V2})
      {
         Element in = parse("<registrationData xmlns='" + ns + "'><consumerName>Acme</consumerName>"
            + "<consumerAgent>Agent/1.0</consumerAgent><methodGetSupported>true</methodGetSupported>"
            + "<consumerModes>wsrp:view</consumerModes><consumerModes>wsrp:edit</consumerModes>"
            + "<customUserProfileData>pd</customUserProfileData>"
            + "<registrationProperties name='p1'><stringValue>a</stringValue></registrationProperties>"
            + "<registrationProperties name='p2'><stringValue>b</stringValue></registrationProperties>"
            + "</registrationData>");
         Element out = root(ns, "registrationData");
         new RegistrationDataImpl(in).writeTo(out, ctx);
         if (V2.equals(ns))
         {
            // The v2 output is expected to omit customUserProfileData, so it is removed from the
            // input before the two dumps are compared.
            in.removeChild(DomUtils.getChildElement(in, "customUserProfileData"));
         }
         assertEquals(ns, dump(in), dump(out));
      }
   }

   @Test
   public void registrationStateTravelsAsBase64() throws Exception
   {
      // Bytes 00 01 FF 7F encode as AAH/fw==: the first three give 000000 000000 000111 111111 (A
      // A H /), and 7F padded gives f w then ==.
      byte[] bytes = {0, 1, -1, 127};
      RegistrationStateImpl state = new RegistrationStateImpl();
      state.setRegistrationState(bytes);
      Element root = root(V2, "registrationContext");
      state.writeTo(root, ctx);
      assertEquals("<registrationState>AAH/fw==</registrationState>", dump(root));
      // Reading the written root back must give the same bytes.
      assertArrayEquals(bytes, new RegistrationStateImpl(root).getRegistrationState());
   }

   @Test
   public void registrationStateIsNullWhenAbsentAndRejectsNonBase64() throws Exception
   {
      // An empty context is expected to give a null state, not an empty array.
      assertNull(new RegistrationStateImpl(root(V2, "registrationContext")).getRegistrationState());
      Element bad = parse("<c xmlns='" + V2 + "'><registrationState>@@@@</registrationState></c>");
      // '@' is not a base64 character, so the constructor is expected to throw IOException.
      assertThrows(IOException.class, () -> new RegistrationStateImpl(bad));
   }

   @Test
   public void deregisterV2WrapsContextAndAddsUserContext() throws Exception
   {
      DeregisterRequest req = new DeregisterRequest();
      req.getRegistrationContext().setRegistrationHandle("h1");
      // The bytes {1, 2} encode as AQI= in the expected output.
      req.getRegistrationContext().setRegistrationState(new byte[] {1, 2});
      Element root = root(V2, "deregister");
      req.writeTo(root, ctx);
      // Under v2 the context is nested in a registrationContext element and followed by an empty
      // userContext.
      assertEquals("<registrationContext><registrationHandle>h1</registrationHandle>"
         + "<registrationState>AQI=</registrationState></registrationContext><userContext></userContext>", dump(root));
      DeregisterRequest back = new DeregisterRequest(root);
      assertEquals("h1", back.getRegistrationContext().getRegistrationHandle());
      assertArrayEquals(new byte[] {1, 2}, back.getRegistrationContext().getRegistrationState());
   }

   @Test
   public void deregisterV1WritesHandleDirectlyWithoutUserContext() throws Exception
   {
      // Under v1 the handle sits directly under the root; no state is set, so no registrationState
      // element is expected, and no userContext either.
      DeregisterRequest req = new DeregisterRequest();
      req.getRegistrationContext().setRegistrationHandle("h1");
      Element root = root(V1, "deregister");
      req.writeTo(root, ctx);
      assertEquals("<registrationHandle>h1</registrationHandle>", dump(root));
      assertEquals("h1", new DeregisterRequest(root).getRegistrationContext().getRegistrationHandle());
   }

   @Test
   public void deregisterResponseLeavesRootEmpty() throws Exception
   {
      Element root = root(V2, "deregisterResponse");
      new DeregisterResponse().writeTo(root, ctx);
      // A deregister response writes neither children nor attributes.
      assertFalse(root.hasChildNodes());
      assertFalse(root.hasAttributes());
   }

   @Test
   public void modifyRegistrationWritesUserContextOnlyInV2AndParsesBack() throws Exception
   {
      ModifyRegistrationRequest req = new ModifyRegistrationRequest();
      req.addRegistrationContext().setRegistrationHandle("h1");
      req.addRegistrationData().setConsumerName("Acme");
      // Once a context and a data element have been added, a second add of either must throw
      // IllegalStateException.
      assertThrows(IllegalStateException.class, req::addRegistrationContext);
      assertThrows(IllegalStateException.class, req::addRegistrationData);
      // The same request object is written to both namespaces, then each result is parsed back.
      for (String ns : new String[] {V1, V2})
      {
         Element root = root(ns, "modifyRegistration");
         req.writeTo(root, ctx);
         // A userContext child is expected exactly when the namespace is v2.
         assertEquals(ns, V2.equals(ns), DomUtils.getChildElement(root, "userContext") != null);
         ModifyRegistrationRequest back = new ModifyRegistrationRequest(root);
         assertEquals("h1", back.getRegistrationContext().getRegistrationHandle());
         assertEquals("Acme", back.getRegistrationData().getConsumerName());
      }
   }

   @Test
   public void modifyRegistrationWithNilContextHasNoContext() throws Exception
   {
      // A context marked xsi:nil='true' is expected to parse as no context at all, while the empty
      // data element is still present.
      Element root = parse("<modifyRegistration xmlns='" + V2 + "' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'>"
         + "<registrationContext xsi:nil='true'/><registrationData/></modifyRegistration>");
      assertNull(new ModifyRegistrationRequest(root).getRegistrationContext());
   }
}
