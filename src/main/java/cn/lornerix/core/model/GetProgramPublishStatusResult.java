/*
 * Wraps the single PublishStatusInfo answered for a publish status query, with both constructors
 * delegating to GenericSingleResult.
 */
package cn.lornerix.core.model;

import cn.lornerix.core.model.comm.GenericSingleResult;

public class GetProgramPublishStatusResult extends GenericSingleResult<PublishStatusInfo> {

    public GetProgramPublishStatusResult() {
        super();
    }

    public GetProgramPublishStatusResult(PublishStatusInfo publishStatusInfo) {
        super(publishStatusInfo);
    }

}
