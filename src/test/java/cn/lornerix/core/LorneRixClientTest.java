/*
 * Exercises every LorneRix call through LorneRixClient against a CloudStub, which is started with
 * port 0 and loaded from stubs/cloud.json. It then checks the rules those calls rely on: command
 * timeout clamping, PublishStatus parsing, how service and transport failures map to exceptions,
 * and the behaviour after shutdown. A fresh stub and client are made before each test and stopped
 * after it. State changed by commands or publishes, such as switched screens or added programs,
 * therefore does not carry over between tests.
 */
package cn.lornerix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import cn.lornerix.core.model.*;
import cn.lornerix.core.model.comm.PageRequest;
import cn.lornerix.stub.CloudStub;

/**
 * Each job of LorneRix through LorneRixClient against the stand-in, which holds groups g1, g2,
 * terminals t1 (online, screen ON, program Welcome), t2 (online, screen OFF), t3 (offline) and
 * layouts l1, l2; then the rules and error paths the jobs rest on.
 */
public class LorneRixClientTest {

    private CloudStub stub;

    private LorneRix client;

    @Before
    public void start() throws Exception {
        stub = new CloudStub(0, Path.of("stubs/cloud.json"));
        client = clientWithSecret("demo-secret");
    }

    @After
    public void stop() {
        // In callAfterShutdownFails, this shuts down a client that the test has already shut down.
        client.shutdown();
        stub.stop();
    }

    /**
     * Keeps the key and endpoint of the shared client and varies only the secret, so a wrong
     * secret gives a signature the stub rejects.
     */
    private LorneRix clientWithSecret(String appSecret) {
        return new LorneRixClient("http://localhost:" + stub.getPort(), "demo-key", appSecret);
    }

    private static List<String> ids(String... ids) {
        return Arrays.asList(ids);
    }

    @Test
    public void getGroupPageUsesDefaultPaging() {
        GetGroupPageResult page = client.getGroupPage(new GetGroupPageRequest());
        // Default paging shows up as page 0 with 20 entries; both of the stub's two groups fit on
        // that page.
        assertEquals(0, page.getPageNumber());
        assertEquals(20, page.getPageSize());
        assertEquals(2, page.getTotalElements());
        assertEquals("Second floor", page.getEntities().get(1).getName());
    }

    @Test
    public void getTerminal() {
        Terminal terminal = client.getTerminal(new GetTerminalSingleRequest("t3")).getEntity();
        assertEquals("Stairs", terminal.getName());
        assertEquals("g2", terminal.getGroupId());
        assertFalse(terminal.isOnline());
    }

    @Test
    public void getTerminalPageTakesThePageRequest() {
        // Page 1 of size 2 over 3 terminals holds only the third: entries 0 and 1 fill page 0, and
        // entry 2, t3, is alone on page 1.
        GetTerminalPageResult page = client.getTerminalPage(new GetTerminalPageRequest(new PageRequest(1, 2)));
        assertEquals(3, page.getTotalElements());
        assertEquals(1, page.getEntities().size());
        assertEquals("t3", page.getEntities().get(0).getId());
    }

    @Test
    public void commandOpenScreen() {
        // t2 starts with its screen OFF, so reading ON afterwards shows that the command changed
        // the stub's state.
        CommandResult opened = client.commandOpenScreen(new CommandOpenScreenRequest(ids("t2"))).getEntities().get(0);
        assertEquals("SUCCEEDED", opened.getStatus());
        assertEquals("ON", screenOf("t2"));
    }

    @Test
    public void commandCloseScreen() {
        client.commandCloseScreen(new CommandCloseScreenRequest(ids("t1")));
        assertEquals("OFF", screenOf("t1"));
    }

    /**
     * The screen state is read from the content of the fetch-screen-status result, not from its
     * status.
     */
    private String screenOf(String terminalId) {
        return client.commandFetchScreenStatus(new CommandFetchScreenStatusRequest(ids(terminalId)))
            .getEntities().get(0).getContent();
    }

    @Test
    public void commandFetchScreenStatusPerTerminal() {
        // Results follow the order of the ids asked for: the two online terminals answer with
        // their screen, offline t3 stays PENDING, and unknown t9 is FAILED with its id kept.
        List<CommandResult> results =
            client.commandFetchScreenStatus(new CommandFetchScreenStatusRequest(ids("t1", "t2", "t3", "t9"))).getEntities();
        assertEquals("ON", results.get(0).getContent());
        assertEquals("OFF", results.get(1).getContent());
        assertEquals("PENDING", results.get(2).getStatus());
        assertEquals("FAILED", results.get(3).getStatus());
        assertEquals("t9", results.get(3).getTerminalId());
    }

    @Test
    public void commandFetchPrograms() {
        assertEquals("Welcome", programsOf("t1"));
    }

    private String programsOf(String terminalId) {
        return client.commandFetchPrograms(new CommandFetchProgramsRequest(ids(terminalId))).getEntities().get(0).getContent();
    }

    @Test
    public void commandCaptureScreen() {
        CommandResult result = client.commandCaptureScreen(new CommandCaptureScreenRequest(ids("t1"))).getEntities().get(0);
        assertEquals("SUCCEEDED", result.getStatus());
        // Only the start of the capture content is fixed: the terminal id followed by a dash.
        assertTrue(result.getContent().startsWith("t1-"));
    }

    @Test
    public void commandEmptyPrograms() {
        client.commandEmptyPrograms(new CommandEmptyProgramsRequest(ids("t1")));
        // After emptying, t1's program list is the empty string, not null.
        assertEquals("", programsOf("t1"));
    }

    @Test
    public void getCommandResultListReturnsEarlierResults() {
        List<CommandResult> sent = client.commandOpenScreen(new CommandOpenScreenRequest(ids("t1", "t3"))).getEntities();
        // The ids are asked for in reverse order, and the stored results come back in the order
        // requested, so t3 comes first.
        List<CommandResult> stored = client.getCommandResultList(
            new GetCommandResultListRequest(ids(sent.get(1).getId(), sent.get(0).getId()))).getEntities();
        assertEquals("t3", stored.get(0).getTerminalId());
        assertEquals("PENDING", stored.get(0).getStatus());
        assertEquals("SUCCEEDED", stored.get(1).getStatus());
    }

    @Test
    public void getLayoutPage() {
        // Page 0 of size 1 holds only the first layout, while the total still counts both.
        GetLayoutPageResult page = client.getLayoutPage(new GetLayoutPageRequest(new PageRequest(0, 1)));
        assertEquals(2, page.getTotalElements());
        assertEquals("Full screen", page.getEntities().get(0).getName());
    }

    /**
     * Publishes a one-text program named Notice on layout l1 to the given terminals and returns
     * its publish info.
     */
    private PublishInfo publish(String... terminalIds) {
        return client.programPublish(new ProgramPublishRequest("Notice", "l1", ids(terminalIds),
            Collections.singletonList(new Material("Hello", TextAnimationType.STATIC)))).getEntity();
    }

    @Test
    public void programPublishGivesOnlineTerminalsTheProgram() {
        PublishInfo info = publish("t1", "t2");
        assertFalse(info.isPending());
        // Publishing adds to a terminal's programs: t1 already had Welcome, so it lists
        // Welcome,Notice, while t2 had none and lists only Notice.
        assertEquals("Welcome,Notice", programsOf("t1"));
        assertEquals("Notice", programsOf("t2"));
    }

    @Test
    public void getProgramPublishStatusWaitsForOfflineTerminals() {
        String done = publish("t1").getPublishId();
        // Including offline t3 makes the whole publish pending, with status WAITING, while the
        // publish to t1 alone is SUCCEEDED.
        PublishInfo waiting = publish("t1", "t3");
        assertTrue(waiting.isPending());
        assertEquals(PublishStatus.SUCCEEDED,
            client.getProgramPublishStatus(new GetProgramPublishStatusRequest(done)).getEntity().getStatus());
        assertEquals(PublishStatus.WAITING,
            client.getProgramPublishStatus(new GetProgramPublishStatusRequest(waiting.getPublishId())).getEntity().getStatus());
    }

    @Test
    public void getProgramPublishDetailPerTerminal() {
        List<PublishDetail> details = client.getProgramPublishDetail(
            new GetProgramPublishDetailRequest(publish("t1", "t3").getPublishId())).getEntities();
        // Details come per terminal in the order the terminals were given: online t1 succeeded,
        // offline t3 still waits.
        assertEquals("t1", details.get(0).getTerminalId());
        assertEquals(PublishStatus.SUCCEEDED, details.get(0).getStatus());
        assertEquals(PublishStatus.WAITING, details.get(1).getStatus());
    }

    @Test
    public void callAfterShutdownFails() {
        client.shutdown();
        try {
            // ClientException is unchecked, and the AssertionError from fail() is not caught here,
            // so the test passes only if the call throws.
            client.getGroupPage(new GetGroupPageRequest());
            fail();
        } catch (ClientException expected) {
        }
    }

    @Test
    public void commandTimeoutDefaultsAndIsCutToTheMax() {
        // With no timeout given it is 2; a value under the maximum, 3, is kept; and 9 is cut to
        // the maximum of 5.
        assertEquals(2, new CommandOpenScreenRequest(ids("t1")).getTimeout());
        assertEquals(3, new CommandOpenScreenRequest(ids("t1"), 3).getTimeout());
        assertEquals(5, new CommandOpenScreenRequest(ids("t1"), 9).getTimeout());
    }

    @Test
    public void publishStatusFindOne() {
        // findOne ignores case, so lowercase downloading gives DOWNLOADING; unknown or blank text
        // gives null instead of an exception.
        assertEquals(PublishStatus.DOWNLOADING, PublishStatus.findOne("downloading"));
        assertNull(PublishStatus.findOne("DONE"));
        assertNull(PublishStatus.findOne(" "));
    }

    @Test
    public void serviceErrorsBecomeServiceExceptions() {
        LorneRix wrongSecret = clientWithSecret("wrong");
        try {
            // The stub rejects the signature made with the wrong secret and answers with code
            // InvalidToken.
            wrongSecret.getGroupPage(new GetGroupPageRequest());
            fail();
        } catch (ServiceException e) {
            assertEquals("InvalidToken", e.getErrorCode());
        } finally {
            wrongSecret.shutdown();
        }
        try {
            client.getTerminal(new GetTerminalSingleRequest("t9"));
            fail();
        } catch (ServiceException e) {
            assertEquals("NotFound", e.getErrorCode());
        }
    }

    @Test
    public void nothingListeningIsConnectionRefused() throws Exception {
        int port;
        // Binding port 0 and closing the socket at once yields a port with nothing listening, so
        // the connection is refused rather than timed out.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        LorneRix unreachable = new LorneRixClient("http://localhost:" + port, "demo-key", "demo-secret");
        try {
            unreachable.getGroupPage(new GetGroupPageRequest());
            fail();
        } catch (ClientException e) {
            // errorCodeOf tests HttpHostConnectException before SocketException, which is why this
            // maps to CONNECTION_REFUSED.
            assertEquals(ClientErrorCode.CONNECTION_REFUSED, e.getErrorCode());
        } finally {
            unreachable.shutdown();
        }
    }

}
