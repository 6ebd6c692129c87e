/*
 * Reads groups one page at a time: the paging request is posted to group/page, and the answer is
 * parsed as a GenericPageResult of Group.
 */
package cn.lornerix.core.operation;

import cn.lornerix.core.ClientException;
import cn.lornerix.core.ServiceException;
import cn.lornerix.core.auth.Credential;
import cn.lornerix.core.model.GetGroupPageRequest;
import cn.lornerix.core.model.GetGroupPageResult;
import cn.lornerix.core.model.Group;
import cn.lornerix.core.service.ServiceClient;

public class LorneRixGroupOperation extends LorneRixOperation {

    public LorneRixGroupOperation(ServiceClient serviceClient, Credential credential, String endpoint) {
        super(serviceClient, credential, endpoint);
    }

    public GetGroupPageResult getGroupPage(GetGroupPageRequest request) throws ServiceException, ClientException {
        // Builds the typed page result from the generic page that sendForPage read.
        return new GetGroupPageResult(sendForPage("group/page", request, Group.class));
    }

}
