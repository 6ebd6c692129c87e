/*
 * Sends each terminal command to its own path under command/ and returns the terminals' answers as
 * a CommandResultListResult. Every public method funnels into sendForResults, which reads the
 * answer as a plain JSON list of CommandResult through sendForList and then wraps it. These
 * results therefore carry entities only, and no paging fields. Each request object is serialized
 * whole as the JSON body, so its terminal ids and timeout reach the service as the request holds
 * them.
 */
package cn.lornerix.core.operation;

import cn.lornerix.core.ClientException;
import cn.lornerix.core.ServiceException;
import cn.lornerix.core.auth.Credential;
import cn.lornerix.core.model.CommandCaptureScreenRequest;
import cn.lornerix.core.model.CommandCloseScreenRequest;
import cn.lornerix.core.model.CommandEmptyProgramsRequest;
import cn.lornerix.core.model.CommandFetchProgramsRequest;
import cn.lornerix.core.model.CommandFetchScreenStatusRequest;
import cn.lornerix.core.model.CommandOpenScreenRequest;
import cn.lornerix.core.model.CommandResult;
import cn.lornerix.core.model.CommandResultListResult;
import cn.lornerix.core.model.GetCommandResultListRequest;
import cn.lornerix.core.service.ServiceClient;

public class LorneRixCommandOperation extends LorneRixOperation {

    public LorneRixCommandOperation(ServiceClient serviceClient, Credential credential, String endpoint) {
        super(serviceClient, credential, endpoint);
    }

    public CommandResultListResult getCommandResults(GetCommandResultListRequest request)
        throws ServiceException, ClientException {
        // Reads the stored results of earlier commands by their command ids instead of sending a
        // new command; the ids come from CommandResult.getId of earlier answers.
        return sendForResults("command/results", request);
    }

    public CommandResultListResult openScreen(CommandOpenScreenRequest request)
        throws ServiceException, ClientException {
        return sendForResults("command/open-screen", request);
    }

    public CommandResultListResult closeScreen(CommandCloseScreenRequest request)
        throws ServiceException, ClientException {
        return sendForResults("command/close-screen", request);
    }

    public CommandResultListResult fetchScreenStatus(CommandFetchScreenStatusRequest request)
        throws ServiceException, ClientException {
        return sendForResults("command/fetch-screen-status", request);
    }

    public CommandResultListResult fetchPrograms(CommandFetchProgramsRequest request)
        throws ServiceException, ClientException {
        return sendForResults("command/fetch-programs", request);
    }

    public CommandResultListResult captureScreen(CommandCaptureScreenRequest request)
        throws ServiceException, ClientException {
        return sendForResults("command/capture-screen", request);
    }

    public CommandResultListResult emptyPrograms(CommandEmptyProgramsRequest request)
        throws ServiceException, ClientException {
        return sendForResults("command/empty-programs", request);
    }

    /**
     * All six commands and the result lookup share this path, so a change to how answers are
     * parsed here affects every one of them. The answer must be a JSON array; a JSON null answer
     * leaves the entities null.
     */
    private CommandResultListResult sendForResults(String path, Object request)
        throws ServiceException, ClientException {
        CommandResultListResult result = new CommandResultListResult();
        result.setEntities(sendForList(path, request, CommandResult.class));
        return result;
    }

}
