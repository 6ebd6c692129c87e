package cn.lornerix.core.auth;

import cn.lornerix.core.service.RequestMessage;

/**
 * Request signer interface.
 */
public interface RequestSigner {
	
	/**
	 * Signs the specified request message
	 * @param requestMessage
	 * 		the request object to be signed
	 */
	void sign(RequestMessage requestMessage);

}
