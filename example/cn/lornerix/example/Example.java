/*
 * Runs one pass over the service through a LorneRix client: it lists terminals, sends the
 * open-screen command to them, and publishes a text program on a layout. It then asks the service
 * for the status of that publish. The terminal ids gathered in the first loop are reused by both
 * the command and the publish, so the listing must come first. The publish id returned by
 * programPublish is what the status request names.
 */
package cn.lornerix.example;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.lornerix.core.LorneRix;
import cn.lornerix.core.LorneRixClient;
import cn.lornerix.core.model.CommandOpenScreenRequest;
import cn.lornerix.core.model.CommandResult;
import cn.lornerix.core.model.GetLayoutPageRequest;
import cn.lornerix.core.model.GetProgramPublishStatusRequest;
import cn.lornerix.core.model.GetTerminalPageRequest;
import cn.lornerix.core.model.Material;
import cn.lornerix.core.model.ProgramPublishRequest;
import cn.lornerix.core.model.PublishInfo;
import cn.lornerix.core.model.PublishStatusInfo;
import cn.lornerix.core.model.Terminal;
import cn.lornerix.core.model.TextAnimationType;

/**
 * Lists the terminals, opens their screens, publishes a text program on the first layout and
 * prints the publish status. Arguments: endpoint appKey appSecret.
 */
public class Example {

    public static void main(String[] args) {
        // Needs at least three arguments in the order endpoint, appKey, appSecret; with fewer,
        // args throws ArrayIndexOutOfBoundsException before a client exists, so the finally block
        // is never reached.
        LorneRix client = new LorneRixClient(args[0], args[1], args[2]);
        try {
            // Only terminals on the default first page are collected, so terminals on later pages
            // are neither opened nor published to.
            List<String> terminalIds = new ArrayList<>();
            for (Terminal terminal : client.getTerminalPage(new GetTerminalPageRequest()).getEntities()) {
                System.out.println("terminal " + terminal.getId() + " " + terminal.getName()
                    + (terminal.isOnline() ? " (online)" : " (offline)"));
                terminalIds.add(terminal.getId());
            }
            for (CommandResult result : client.commandOpenScreen(new CommandOpenScreenRequest(terminalIds)).getEntities()) {
                System.out.println("open screen " + result.getTerminalId() + ": " + result.getStatus());
            }
            // Takes the first layout of the default page; if that page has no layouts, get(0)
            // throws and the finally block still shuts the client down.
            String layoutId = client.getLayoutPage(new GetLayoutPageRequest()).getEntities().get(0).getId();
            PublishInfo publishInfo = client.programPublish(new ProgramPublishRequest("Notice", layoutId, terminalIds,
                Collections.singletonList(new Material("Welcome!", TextAnimationType.MOVE_LEFT)))).getEntity();
            // The status is asked for once, right after publishing, so it shows the state at that
            // moment; nothing here waits or polls.
            PublishStatusInfo status = client.getProgramPublishStatus(
                new GetProgramPublishStatusRequest(publishInfo.getPublishId())).getEntity();
            System.out.println("publish " + status.getPublishId() + ": " + status.getStatus()
                + (publishInfo.isPending() ? " (pending)" : ""));
        } finally {
            // Runs on success and on any exception thrown once the client was built, so the client
            // is shut down either way.
            client.shutdown();
        }
    }

}
