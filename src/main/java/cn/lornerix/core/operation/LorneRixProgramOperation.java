/*
 * Covers layouts and program publishing: it lists layout pages, publishes a program, and reads
 * back the state of a publish, either overall or per terminal. A publish returns a PublishInfo,
 * and its publish id is what the status and detail requests name, so those two calls follow a
 * publish. Each answer is parsed into its own entity type and wrapped in the matching result
 * class.
 */
package cn.lornerix.core.operation;

import cn.lornerix.core.ClientException;
import cn.lornerix.core.ServiceException;
import cn.lornerix.core.auth.Credential;
import cn.lornerix.core.model.GetLayoutPageRequest;
import cn.lornerix.core.model.GetLayoutPageResult;
import cn.lornerix.core.model.GetProgramPublishDetailRequest;
import cn.lornerix.core.model.GetProgramPublishDetailResult;
import cn.lornerix.core.model.GetProgramPublishStatusRequest;
import cn.lornerix.core.model.GetProgramPublishStatusResult;
import cn.lornerix.core.model.Layout;
import cn.lornerix.core.model.ProgramPublishRequest;
import cn.lornerix.core.model.ProgramPublishResult;
import cn.lornerix.core.model.PublishDetail;
import cn.lornerix.core.model.PublishInfo;
import cn.lornerix.core.model.PublishStatusInfo;
import cn.lornerix.core.service.ServiceClient;

public class LorneRixProgramOperation extends LorneRixOperation {

    public LorneRixProgramOperation(ServiceClient serviceClient, Credential credential, String endpoint) {
        super(serviceClient, credential, endpoint);
    }

    public GetLayoutPageResult getLayoutPage(GetLayoutPageRequest request) throws ServiceException, ClientException {
        // Layouts come back paged, like groups and terminals, through sendForPage.
        return new GetLayoutPageResult(sendForPage("layout/page", request, Layout.class));
    }

    public ProgramPublishResult programPublish(ProgramPublishRequest request)
        throws ServiceException, ClientException {
        // The name, layout id, terminal ids and materials are serialized as the body. With Gson's
        // default handling, null fields are left out, such as animation on a URL material.
        return new ProgramPublishResult(send("program/publish", request, PublishInfo.class));
    }

    public GetProgramPublishStatusResult getProgramPublishStatus(GetProgramPublishStatusRequest request)
        throws ServiceException, ClientException {
        return new GetProgramPublishStatusResult(
            send("program/publish-status", request, PublishStatusInfo.class));
    }

    public GetProgramPublishDetailResult getProgramPublishDetail(GetProgramPublishDetailRequest request)
        throws ServiceException, ClientException {
        GetProgramPublishDetailResult result = new GetProgramPublishDetailResult();
        // Details arrive as a bare list with one PublishDetail per terminal, so they are set on an
        // empty result rather than passed to a constructor.
        result.setEntities(sendForList("program/publish-detail", request, PublishDetail.class));
        return result;
    }

}
