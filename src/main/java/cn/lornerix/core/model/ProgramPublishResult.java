/*
 * Wraps the PublishInfo answered by a publish call, through GenericSingleResult, which both
 * constructors delegate to.
 */
package cn.lornerix.core.model;

import cn.lornerix.core.model.comm.GenericSingleResult;

public class ProgramPublishResult extends GenericSingleResult<PublishInfo> {

    public ProgramPublishResult() {
        super();
    }

    public ProgramPublishResult(PublishInfo publishInfo) {
        super(publishInfo);
    }

}
