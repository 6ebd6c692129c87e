/*
 * Base of the operation classes: each subclass call goes through send. send builds a
 * RequestMessage from the endpoint and path, lets the signer add its header, posts the message
 * with the shared ServiceClient and parses the returned body with Gson. sendForPage and
 * sendForList only build the generic Type that lets Gson fill typed entities.
 */
package cn.lornerix.core.operation;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cn.lornerix.core.ClientException;
import cn.lornerix.core.ServiceException;
import cn.lornerix.core.auth.Credential;
import cn.lornerix.core.auth.DefaultRequestSigner;
import cn.lornerix.core.auth.RequestSigner;
import cn.lornerix.core.model.comm.GenericPageResult;
import cn.lornerix.core.service.RequestMessage;
import cn.lornerix.core.service.ServiceClient;

/**
 * Sends a request as JSON to a path under the endpoint, signed with the credential, and reads the
 * answer as the given type.
 */
public abstract class LorneRixOperation {

    private static final Gson GSON = new Gson();

    private ServiceClient serviceClient;

    private RequestSigner requestSigner;

    private String endpoint;

    protected LorneRixOperation(ServiceClient serviceClient, Credential credential, String endpoint) {
        this.serviceClient = serviceClient;
        // Each operation wraps the credential it is given in its own signer, so a credential set
        // later elsewhere is not seen by this operation.
        this.requestSigner = new DefaultRequestSigner(credential);
        this.endpoint = endpoint;
    }

    protected <T> T send(String path, Object request, Type resultType)
        throws ServiceException, ClientException {
        RequestMessage requestMessage = new RequestMessage(endpoint + "/" + path, GSON.toJson(request));
        // Signing must come after the body is serialized, because the signature is computed over
        // the content set on the line above.
        requestSigner.sign(requestMessage);
        // sendRequest throws on any answer other than 200, so Gson only ever parses success
        // bodies.
        return GSON.fromJson(serviceClient.sendRequest(requestMessage), resultType);
    }

    protected <T> GenericPageResult<T> sendForPage(String path, Object request, Class<T> entityClass)
        throws ServiceException, ClientException {
        // Because of type erasure, the element type is passed as a Class and turned into a
        // parameterized Type; without it Gson would fill the entities with maps.
        return send(path, request, TypeToken.getParameterized(GenericPageResult.class, entityClass).getType());
    }

    protected <T> List<T> sendForList(String path, Object request, Class<T> entityClass)
        throws ServiceException, ClientException {
        return send(path, request, TypeToken.getParameterized(List.class, entityClass).getType());
    }

}
