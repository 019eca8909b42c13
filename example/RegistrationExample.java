/*
 * Builds a WSRP v2 modifyRegistration request, marshals it into the body of a new SOAP message,
 * adds one text attachment and writes the whole message to a byte array. It then parses those
 * bytes back into a second message with the first message's MIME headers, rebuilds the request
 * from the body element and prints its values and each attachment. The steps must run in this
 * order: request, body, attachment, saveChanges, write, then read.
 */
import com.bea.wsrp.bind.MarshallingContextImpl;
import com.bea.wsrp.bind.property.PropertyImpl;
import com.bea.wsrp.bind.registration.IRegistrationData;
import com.bea.wsrp.bind.registration.ModifyRegistrationRequest;
import com.bea.wsrp.transport.soap.Message;
import com.bea.wsrp.transport.soap.MessageFactory;
import com.bea.wsrp.transport.soap.Part;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

/**
 * Builds a WSRP v2 modifyRegistration request, sends it through a SOAP message with one
 * attachment into a byte stream, and reads both back.
 */
public class RegistrationExample
{
   public static void main(String[] args) throws Exception
   {
      ModifyRegistrationRequest request = new ModifyRegistrationRequest();
      // Each add method may be called only once per request; the binding test expects a second
      // call to throw IllegalStateException.
      request.addRegistrationContext().setRegistrationHandle("handle-42");
      IRegistrationData data = request.addRegistrationData();
      data.setConsumerName("Example Consumer");
      data.setConsumerAgent("Example.1.0");
      data.addConsumerMode("wsrp:view");
      data.addConsumerMode("wsrp:edit");
      PropertyImpl property = new PropertyImpl();
      property.setName("region");
      property.setStringValue("north");
      data.addRegistrationProperty(property);

      MessageFactory factory = MessageFactory.getInstance();
      Message message = factory.createSoapMessage();
      SOAPElement body = message.getJavaxSOAPPart().getEnvelope().getBody().addBodyElement(
         new QName("urn:oasis:names:tc:wsrp:v2:types", "modifyRegistration", "types"));
      // The request fills the body element in place; the fresh context has no locales or resource
      // name.
      request.writeTo(body, new MarshallingContextImpl());
      Map<String, List<String>> headers = Collections.singletonMap("Content-Type", List.of("text/plain"));
      message.createBinaryPart(headers, new ByteArrayInputStream("attached note".getBytes(StandardCharsets.UTF_8)));
      message.getSaajMessage().saveChanges();
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      message.writeTo(bytes);
      System.out.println(bytes.toString(StandardCharsets.UTF_8));

      // The reader needs the original MIME headers to find the multipart boundary between the
      // envelope and the attachment.
      Message received = factory.createSoapMessage(message.getMimeHeaders(), new ByteArrayInputStream(bytes.toByteArray()));
      SOAPElement element = (SOAPElement) received.getJavaxSOAPPart().getEnvelope().getBody().getChildElements().next();
      ModifyRegistrationRequest parsed = new ModifyRegistrationRequest(element);
      System.out.println("consumer name: " + parsed.getRegistrationData().getConsumerName());
      System.out.println("consumer modes: " + parsed.getRegistrationData().getConsumerModes());
      System.out.println("registration handle: " + parsed.getRegistrationContext().getRegistrationHandle());
      // The loop reads each attachment in turn and stops when none is left.
      while (received.hasMoreAttachments())
      {
         Part part = received.getNextPart();
         System.out.println("attachment " + part.getContentType() + ": "
            + new String(part.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
      }
   }
}
