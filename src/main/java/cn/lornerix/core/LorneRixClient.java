/*
 * Implements LorneRix by routing each call to one of four operation objects: groups, terminals,
 * commands, and programs, which covers layouts and publishing. Both shorter constructors end in
 * the three-argument one, which stores the endpoint and credential provider, builds a
 * ServiceClient from the configuration, and then creates the operations. All four operations share
 * that one ServiceClient, the endpoint, and a credential read from the provider while they are
 * being built. shutdown closes the shared ServiceClient, which every operation was given.
 */
package cn.lornerix.core;

import cn.lornerix.core.auth.CredentialProvider;
import cn.lornerix.core.auth.DefaultCredentialProvider;
import cn.lornerix.core.internal.LorneRixConstants;
import cn.lornerix.core.model.CommandCaptureScreenRequest;
import cn.lornerix.core.model.CommandCloseScreenRequest;
import cn.lornerix.core.model.CommandEmptyProgramsRequest;
import cn.lornerix.core.model.CommandFetchProgramsRequest;
import cn.lornerix.core.model.CommandFetchScreenStatusRequest;
import cn.lornerix.core.model.CommandOpenScreenRequest;
import cn.lornerix.core.model.CommandResultListResult;
import cn.lornerix.core.model.GetCommandResultListRequest;
import cn.lornerix.core.model.GetGroupPageRequest;
import cn.lornerix.core.model.GetGroupPageResult;
import cn.lornerix.core.model.GetLayoutPageRequest;
import cn.lornerix.core.model.GetLayoutPageResult;
import cn.lornerix.core.model.GetProgramPublishDetailRequest;
import cn.lornerix.core.model.GetProgramPublishDetailResult;
import cn.lornerix.core.model.GetProgramPublishStatusRequest;
import cn.lornerix.core.model.GetProgramPublishStatusResult;
import cn.lornerix.core.model.GetTerminalPageRequest;
import cn.lornerix.core.model.GetTerminalPageResult;
import cn.lornerix.core.model.GetTerminalSingleRequest;
import cn.lornerix.core.model.GetTerminalSingleResult;
import cn.lornerix.core.model.ProgramPublishRequest;
import cn.lornerix.core.model.ProgramPublishResult;
import cn.lornerix.core.operation.LorneRixCommandOperation;
import cn.lornerix.core.operation.LorneRixGroupOperation;
import cn.lornerix.core.operation.LorneRixProgramOperation;
import cn.lornerix.core.operation.LorneRixTerminalOperation;
import cn.lornerix.core.service.ServiceClient;
import cn.lornerix.core.util.LogUtil;

/**
 * The entry class to access LorneRix.
 * Different operation is implemented in each delegate operation class.
 * 
 * 
 */
public class LorneRixClient implements LorneRix {

	/**
	 * Read only inside initOperations, so a credential placed in the provider after construction
	 * does not reach the operations already built.
	 */
	private CredentialProvider credentialProvider;
	private String endpoint;

    /**
     * Single client shared by all four operations; it is built here from the ClientConfiguration
     * and is the only thing shutdown closes.
     */
    private ServiceClient serviceClient;
    private LorneRixGroupOperation groupOperation;
    private LorneRixTerminalOperation terminalOperation;
    private LorneRixCommandOperation commandOperation;
    private LorneRixProgramOperation programOperation;

    /**
     * Uses DEFAULT_ZOEHOO_CLOUD_ENDPOINT from LorneRixConstants, wraps the key pair in a
     * DefaultCredentialProvider, and passes a new ClientConfiguration().
     */
    public LorneRixClient(String appKey, String appSecret) {
        this(
            LorneRixConstants.DEFAULT_ZOEHOO_CLOUD_ENDPOINT,
            new DefaultCredentialProvider(appKey, appSecret),
            new ClientConfiguration());
    }

    /**
     * Same as the two-argument form, but requests go to the endpoint given here instead of the
     * default one.
     */
    public LorneRixClient(String endpoint, String appKey, String appSecret) {
        this(endpoint, new DefaultCredentialProvider(appKey, appSecret), new ClientConfiguration());
    }

    /**
     * Constructs a new LorneRixClient with its own service client built from the given configuration.
     * 
     * @param endpoint
     *            The service endpoint the requests are sent to.
     * @param credentialProvider
     *            The provider of the credential used by all operations.
     * @param config
     *            The configuration for the created client.
     */
    public LorneRixClient(String endpoint, CredentialProvider credentialProvider,
    		ClientConfiguration config) {

        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
        // serviceClient, endpoint and credentialProvider must all be set before initOperations
        // runs, because it hands them to each operation; calling it earlier would give the
        // operations null.
        serviceClient = new ServiceClient(config);
        initOperations();
    }

    @Override
    public GetGroupPageResult getGroupPage(GetGroupPageRequest request)
        throws ServiceException, ClientException {
        return groupOperation.getGroupPage(request);
    }

    @Override
    public GetTerminalSingleResult getTerminal(GetTerminalSingleRequest request)
        throws ServiceException, ClientException {
        return terminalOperation.getTerminal(request);
    }

    @Override
    public GetTerminalPageResult getTerminalPage(GetTerminalPageRequest request)
        throws ServiceException, ClientException {
        return terminalOperation.getTerminalPage(request);
    }

    @Override
    public CommandResultListResult getCommandResultList(GetCommandResultListRequest request)
        throws ServiceException, ClientException {
        // Delegates to getCommandResults on the command operation; the name differs from this
        // interface method.
        return commandOperation.getCommandResults(request);
    }

    @Override
    public CommandResultListResult commandOpenScreen(CommandOpenScreenRequest request)
        throws ServiceException, ClientException {
        return commandOperation.openScreen(request);
    }

    @Override
    public CommandResultListResult commandCloseScreen(CommandCloseScreenRequest request)
        throws ServiceException, ClientException {
        return commandOperation.closeScreen(request);
    }

    @Override
    public CommandResultListResult commandFetchScreenStatus(CommandFetchScreenStatusRequest request)
        throws ServiceException, ClientException {
        return commandOperation.fetchScreenStatus(request);
    }

    @Override
    public CommandResultListResult commandFetchPrograms(CommandFetchProgramsRequest request)
        throws ServiceException, ClientException {
        return commandOperation.fetchPrograms(request);
    }

    @Override
    public CommandResultListResult commandCaptureScreen(CommandCaptureScreenRequest request)
        throws ServiceException, ClientException {
        return commandOperation.captureScreen(request);
    }

    @Override
    public CommandResultListResult commandEmptyPrograms(CommandEmptyProgramsRequest request)
        throws ServiceException, ClientException {
        return commandOperation.emptyPrograms(request);
    }

    @Override
    public GetLayoutPageResult getLayoutPage(GetLayoutPageRequest request)
        throws ServiceException, ClientException {
        return programOperation.getLayoutPage(request);
    }

    @Override
    public ProgramPublishResult programPublish(ProgramPublishRequest request)
        throws ServiceException, ClientException {
        return programOperation.programPublish(request);
    }

    @Override
    public GetProgramPublishStatusResult getProgramPublishStatus(GetProgramPublishStatusRequest request)
        throws ServiceException, ClientException {
        return programOperation.getProgramPublishStatus(request);
    }

    @Override
    public GetProgramPublishDetailResult getProgramPublishDetail(GetProgramPublishDetailRequest request)
        throws ServiceException, ClientException {
        return programOperation.getProgramPublishDetail(request);
    }

    /**
     * 关闭ZoeCloud对象,不再使用ZoeCloudClient之后需要调用该方法以释放http数据连接
     */
    @Override
    public void shutdown() {
        // An Exception from closing the service client is logged through LogUtil and not rethrown,
        // so the caller of shutdown does not see it.
        try {
            serviceClient.shutdown();
        } catch (Exception e) {
            LogUtil.logException("shutdown throw exception: ", e);
        }
    }

    /**
     * getCredential is called once per operation, four times in all, and each operation keeps the
     * credential it was handed along with the shared serviceClient and endpoint.
     */
    private void initOperations() {
        groupOperation =
            new LorneRixGroupOperation(serviceClient, credentialProvider.getCredential(), endpoint);
        terminalOperation =
            new LorneRixTerminalOperation(serviceClient, credentialProvider.getCredential(), endpoint);
        commandOperation =
            new LorneRixCommandOperation(serviceClient, credentialProvider.getCredential(), endpoint);
        programOperation =
            new LorneRixProgramOperation(serviceClient, credentialProvider.getCredential(), endpoint);
    }

}
