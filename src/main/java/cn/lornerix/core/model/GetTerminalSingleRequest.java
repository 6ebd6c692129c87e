/*
 * Asks for one terminal by the id passed to GenericSingleRequest.
 */
package cn.lornerix.core.model;

import cn.lornerix.core.model.comm.GenericSingleRequest;

public class GetTerminalSingleRequest extends GenericSingleRequest {

    public GetTerminalSingleRequest(String id) {
        super(id);
    }

}
