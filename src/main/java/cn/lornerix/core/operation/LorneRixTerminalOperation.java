/*
 * Reads terminals either one at a time by id from terminal/single or a page at a time from
 * terminal/page, each through the shared send path of LorneRixOperation.
 */
package cn.lornerix.core.operation;

import cn.lornerix.core.ClientException;
import cn.lornerix.core.ServiceException;
import cn.lornerix.core.auth.Credential;
import cn.lornerix.core.model.GetTerminalPageRequest;
import cn.lornerix.core.model.GetTerminalPageResult;
import cn.lornerix.core.model.GetTerminalSingleRequest;
import cn.lornerix.core.model.GetTerminalSingleResult;
import cn.lornerix.core.model.Terminal;
import cn.lornerix.core.service.ServiceClient;

public class LorneRixTerminalOperation extends LorneRixOperation {

    public LorneRixTerminalOperation(ServiceClient serviceClient, Credential credential, String endpoint) {
        super(serviceClient, credential, endpoint);
    }

    public GetTerminalSingleResult getTerminal(GetTerminalSingleRequest request)
        throws ServiceException, ClientException {
        // The test expects an unknown id such as t9 to end in a ServiceException with code
        // NotFound, not in a null entity.
        return new GetTerminalSingleResult(send("terminal/single", request, Terminal.class));
    }

    public GetTerminalPageResult getTerminalPage(GetTerminalPageRequest request)
        throws ServiceException, ClientException {
        // The page number and size are serialized as given; the no-argument request carries the
        // defaults of GenericPageRequest.
        return new GetTerminalPageResult(sendForPage("terminal/page", request, Terminal.class));
    }

}
