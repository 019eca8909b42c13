/*
 * Round-trips the SOAP message wrapper over real transports: messages with a body element and
 * attachments are written to an HTTP connection, a servlet response or a byte stream. They are
 * then rebuilt by the factory from headers plus raw bytes. Attachments are read back in order
 * through hasMoreAttachments and getNextPart. Other tests cover MIME header bookkeeping, cookie
 * extraction from response headers, and rejection of non-SOAP content, unparseable XML and failing
 * attachment writers. The helpers below build the bodies, streams and header maps that all tests
 * share.
 */
package com.bea.wsrp.transport.soap;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPMessage;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.Test;

public class MessageTest
{
   /**
    * Shared factory instance; every message in these tests, outgoing or received, is created
    * through it.
    */
   private static final MessageFactory FACTORY = MessageFactory.getInstance();

   /**
    * Reads the whole stream and decodes it as UTF-8, so part contents can be compared with literal
    * strings.
    */
   private static String text(InputStream is) throws Exception
   {
      return new String(is.readAllBytes(), StandardCharsets.UTF_8);
   }

   /**
    * Adds body element t:name in namespace urn:t with text "hi", which receivers later locate with
    * getElementsByTagNameNS("urn:t", name).
    */
   private static Message withBody(String name) throws Exception
   {
      Message message = FACTORY.createSoapMessage();
      message.getJavaxSOAPPart().getEnvelope().getBody().addBodyElement(new QName("urn:t", name, "t")).addTextNode("hi");
      return message;
   }

   private static InputStream stream(String content)
   {
      return new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8));
   }

   /**
    * Takes alternating name/value arguments, so headers("A", "1", "B", "2") gives {A=[1], B=[2]};
    * an odd count throws ArrayIndexOutOfBoundsException at nameValues[i + 1], and a repeated name
    * keeps only its last value.
    */
   private static Map<String, List<String>> headers(String... nameValues)
   {
      Map<String, List<String>> headers = new HashMap<>();
      for (int i = 0; i < nameValues.length; i += 2)
      {
         headers.put(nameValues[i], Collections.singletonList(nameValues[i + 1]));
      }
      return headers;
   }

   @Test
   public void sendsMultipartMessageAndReceivesItBack() throws Exception
   {
      Message message = withBody("ping");
      // The first part carries explicit headers and a content stream; the second is produced by a
      // writer callback and is expected back with Content-Type text/html.
      message.createBinaryPart(headers("Content-Type", "application/octet-stream", "X-Part", "one"), stream("first-content"));
      message.createBinaryPart(os -> os.write("<p>second</p>".getBytes(StandardCharsets.UTF_8)));

      // A map and one-element arrays carry values out of the handler lambda, which can only
      // capture effectively final locals.
      Map<String, List<String>> got = new HashMap<>();
      String[] method = new String[1];
      byte[][] body = new byte[1][];
      // Port 0 makes the OS pick a free port, read back through getAddress().getPort().
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/", exchange ->
      {
         method[0] = exchange.getRequestMethod();
         got.putAll(exchange.getRequestHeaders());
         body[0] = exchange.getRequestBody().readAllBytes();
         // A length of -1 sends 204 with no response body.
         exchange.sendResponseHeaders(204, -1);
         exchange.close();
      });
      server.start();
      try
      {
         URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/");
         HttpURLConnection connection = (HttpURLConnection) url.openConnection();
         message.writeTo(connection);
         assertEquals(204, connection.getResponseCode());
      }
      finally
      {
         // Stopping in finally keeps a failed assertion from leaving the server bound.
         server.stop(0);
      }
      String sent = new String(body[0], StandardCharsets.UTF_8);
      assertEquals("POST", method[0]);
      // The JDK server's Headers stores names with only the first letter uppercased, and putAll
      // keeps that form, so the lookup must spell it "Content-type".
      assertTrue(got.get("Content-type").get(0).startsWith("multipart/related"));
      assertTrue(sent, sent.contains("<t:ping") && sent.contains("first-content") && sent.contains("<p>second</p>"));

      // Rebuilds the message from the captured request headers and body, as a receiving endpoint
      // would.
      Message received = FACTORY.createSoapMessage(got, new ByteArrayInputStream(body[0]));
      assertTrue(received.isMime());
      assertEquals(1, received.getSaajMessage().getSOAPBody().getElementsByTagNameNS("urn:t", "ping").getLength());
      assertTrue(text(received.getSoapPart().getInputStream()).contains("<t:ping xmlns:t=\"urn:t\">hi</t:ping>"));
      assertTrue(received.hasMoreAttachments());
      BinaryPart first = (BinaryPart) received.getNextPart();
      assertEquals(Arrays.asList("one"), first.getHeaders().get("X-Part"));
      assertEquals("application/octet-stream", first.getContentType());
      first.prefetch();
      assertEquals("first-content", text(first.getInputStream()));
      assertTrue(received.hasMoreAttachments());
      Part second = received.getNextPart();
      assertEquals(Arrays.asList("text/html"), second.getHeaders().get("Content-Type"));
      assertEquals("text/html", second.getContentType());
      assertEquals("<p>second</p>", text(second.getInputStream()));
      // Both attachments have been consumed, so none remain.
      assertFalse(received.hasMoreAttachments());
   }

   @Test
   public void headers() throws Exception
   {
      Message message = FACTORY.createSoapMessage();
      message.addMimeHeader("Content-Type", "text/plain");
      // Content-Type added with addMimeHeader is expected not to appear among the message's MIME
      // headers.
      assertEquals(Collections.emptyList(), message.getMimeHeaders("Content-Type"));
      message.addMimeHeader("X-A", "1");
      message.addMimeHeader("X-A", "2");
      // Repeated adds under one name accumulate in insertion order.
      assertEquals(Arrays.asList("1", "2"), message.getMimeHeaders("X-A"));
      assertEquals(Arrays.asList("1", "2"), message.getMimeHeaders().get("X-A"));

      message.setMimeHeader("Content-Type", "text/xml; charset=ISO-8859-1");
      assertEquals(Arrays.asList("text/xml; charset=ISO-8859-1"), message.getMimeHeaders("Content-Type"));
      // The charset parameter of a set Content-Type is expected to reach the SAAJ character-set
      // property.
      assertEquals("ISO-8859-1", message.getSaajMessage().getProperty(SOAPMessage.CHARACTER_SET_ENCODING));

      message.removeMimeHeader("X-A");
      assertEquals(Collections.emptyList(), message.getMimeHeaders("X-A"));
      assertFalse(message.getMimeHeaders().containsKey("X-A"));
      // Unknown and removed names yield an empty list rather than null.
      assertEquals(Collections.emptyList(), message.getMimeHeaders("X-Unknown"));
   }

   @Test
   public void servletResponseCarriesHeadersCookiesAndXml() throws Exception
   {
      Server server = new Server();
      ServerConnector connector = new ServerConnector(server);
      connector.setHost("127.0.0.1");
      // Port 0 again; the bound port is available from getLocalPort only after start.
      connector.setPort(0);
      server.addConnector(connector);
      ServletContextHandler context = new ServletContextHandler();
      context.addServlet(new ServletHolder(new HttpServlet()
      {
         protected void doGet(HttpServletRequest request, HttpServletResponse response)
         {
            try
            {
               Message message = withBody("pong");
               message.addMimeHeader("X-Reply", "yes");
               message.addMimeHeader("Set-Cookie", "a=1");
               message.addMimeHeader("Set-Cookie", "b=2");
               // The "?attach" query gives an empty-string parameter, not null, so only that
               // request gets an attachment.
               if (request.getParameter("attach") != null)
               {
                  message.createBinaryPart(os -> os.write("note".getBytes(StandardCharsets.UTF_8)));
               }
               message.writeTo(response);
            }
            catch (Exception e)
            {
               // doGet here declares no checked exceptions, so failures are wrapped to reach the
               // container.
               throw new IllegalStateException(e);
            }
         }
      }), "/*");
      server.setHandler(context);
      server.start();
      try
      {
         URL url = new URL("http://127.0.0.1:" + connector.getLocalPort() + "/");
         HttpURLConnection connection = (HttpURLConnection) url.openConnection();
         // Spaces and case are stripped because containers may write the header as "text/xml;
         // charset=UTF-8".
         assertEquals("text/xml;charset=utf-8", connection.getContentType().replace(" ", "").toLowerCase());
         Message response = FACTORY.createSoapMessage(connection);
         List<String> cookies = response.getResponseCookies();
         // Both Set-Cookie values must surface as cookies, and the loop below checks that neither
         // is left among the plain response headers.
         assertEquals(2, cookies.size());
         assertTrue(cookies.toString(), cookies.containsAll(Arrays.asList("a=1", "b=2")));
         Map<String, String> responseHeaders = response.getResponseHeaders();
         assertEquals("yes", responseHeaders.get("X-Reply"));
         for (String name : responseHeaders.keySet())
         {
            assertFalse(name.equalsIgnoreCase("Set-Cookie"));
         }
         assertEquals(1, response.getSaajMessage().getSOAPBody().getElementsByTagNameNS("urn:t", "pong").getLength());

         url = new URL("http://127.0.0.1:" + connector.getLocalPort() + "/?attach");
         Message withAttachment = FACTORY.createSoapMessage((HttpURLConnection) url.openConnection());
         // With an attachment, the response is expected to arrive as MIME and yield the "note"
         // part.
         assertTrue(withAttachment.isMime());
         assertTrue(withAttachment.hasMoreAttachments());
         assertEquals("note", text(withAttachment.getNextPart().getInputStream()));
      }
      finally
      {
         server.stop();
      }
   }

   @Test
   public void plainXmlMessageIsNotMimeAndCookieNamesIgnoreCase() throws Exception
   {
      assertFalse(FACTORY.createSoapMessage().isMime());
      // The lowercase "set-cookie" name is still recognised as a cookie header.
      Message message = FACTORY.createSoapMessage(headers("Content-Type", "text/xml; charset=utf-8", "set-cookie", "c=3"),
         stream("<e:Envelope xmlns:e=\"http://schemas.xmlsoap.org/soap/envelope/\"><e:Body/></e:Envelope>"));
      assertFalse(message.isMime());
      assertEquals(Arrays.asList("c=3"), message.getResponseCookies());
      assertFalse(message.getResponseHeaders().containsKey("set-cookie"));
      // A Content-Type that is not multipart keeps the message non-MIME.
      message.setMimeHeader("Content-Type", "no type");
      assertFalse(message.isMime());
   }

   @Test
   public void rejectsWhatIsNotSoap() throws Exception
   {
      // A JSON content type is rejected when the message is created.
      assertThrows(MessageException.class, () -> FACTORY.createSoapMessage(headers("Content-Type", "application/json"), stream("{}")));
      // Malformed XML is accepted at creation; the failure is expected only when the SOAP part is
      // read.
      Message broken = FACTORY.createSoapMessage(headers("Content-Type", "text/xml"), stream("not xml"));
      assertThrows(MessageException.class, () -> broken.getSoapPart().getInputStream());
      Message failing = withBody("ping");
      // An IOException from an attachment writer must surface from writeTo as a MessageException.
      failing.createBinaryPart(os -> { throw new IOException("disk full"); });
      assertThrows(MessageException.class, () -> failing.writeTo(new ByteArrayOutputStream()));
   }
}
