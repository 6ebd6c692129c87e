/*
 * Declares the client's service operations: paged lists of groups, terminals and layouts, a
 * single-terminal lookup, six terminal commands and a command-result query that each return a
 * CommandResultListResult, and program publishing with status and detail queries. Each call takes
 * one request object and returns one result object, and each may throw ServiceException or
 * ClientException. A publish returns a PublishInfo whose publishId is the value the status and
 * detail requests are built from. shutdown takes no request and declares no checked exceptions.
 */
package cn.lornerix.core;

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

public interface LorneRix {

    /**
     * 获取组列表
     * <p>
     * 可以指定分页每次返回的条数以及请求第几页<br>
     * </p>
     * @param request 获取组列表请求对象
     * @return 组分页列表返回对象
     */
    GetGroupPageResult getGroupPage(GetGroupPageRequest request) throws ServiceException, ClientException;

    /**
     * 获取单个终端
     * @param request 获取终端详细信息请求对象
     * @return 获取终端详细信息返回对象
     */
    GetTerminalSingleResult getTerminal(GetTerminalSingleRequest request) throws ServiceException, ClientException;

    /**
     * 获取终端列表
     * @param request 获取终端列表请求对象
     * @return 获取终端列表返回对象
     */
    GetTerminalPageResult getTerminalPage(GetTerminalPageRequest request) throws ServiceException, ClientException;

    /**
     * 获取同步命令请求结果
     */
    CommandResultListResult getCommandResultList(GetCommandResultListRequest request) throws ServiceException, ClientException;


    /**
     * 发送开屏命令接口
     * @param request 开屏请求对象
     * @return commandResultListResult
     */
    CommandResultListResult commandOpenScreen(CommandOpenScreenRequest request) throws ServiceException, ClientException;

    /**
     * 发送关屏命令接口
     * @param request 关屏请求对象
     * @return commandResultListResult
     */
    CommandResultListResult commandCloseScreen(CommandCloseScreenRequest request) throws ServiceException, ClientException;

    /**
     * 发送获取屏幕状态命令接口
     * @param request 获取屏幕状态请求对象
     * @return commandResultListResult
     */
    CommandResultListResult commandFetchScreenStatus(CommandFetchScreenStatusRequest request) throws ServiceException, ClientException;

    /**
     * 发送获取终端节目列表命令接口
     * @param request 获取终端节目列表请求对象
     * @return commandResultListResult
     */
    CommandResultListResult commandFetchPrograms(CommandFetchProgramsRequest request) throws ServiceException, ClientException;

    /**
     * 发送获取终端屏幕截图命令接口
     * @param request 获取屏幕截图请求对象
     * @return commandResultListResult
     */
    CommandResultListResult commandCaptureScreen(CommandCaptureScreenRequest request) throws ServiceException, ClientException;

    /**
     * 发送清空终端节目命令接口
     * @param request 清除终端节目请求对象
     * @return commandResultListResult
     */
    CommandResultListResult commandEmptyPrograms(CommandEmptyProgramsRequest request) throws ServiceException, ClientException;

    /**
     * Returns one page of layouts; GetLayoutPageRequest is a GenericPageRequest, so paging is set
     * the same way as for getGroupPage, either by its defaults or by a given PageRequest.
     */
    GetLayoutPageResult getLayoutPage(GetLayoutPageRequest request) throws ServiceException, ClientException;

    /**
     * Starts a publish; the returned PublishInfo carries a publishId and a pending flag, and that
     * publishId is what getProgramPublishStatus and getProgramPublishDetail expect.
     */
    ProgramPublishResult programPublish(ProgramPublishRequest request) throws ServiceException, ClientException;

    /**
     * Looks up the state of one publish by the publishId from programPublish; the result wraps a
     * single PublishStatusInfo through GenericSingleResult.
     */
    GetProgramPublishStatusResult getProgramPublishStatus(GetProgramPublishStatusRequest request) throws ServiceException, ClientException;

    /**
     * Returns the PublishDetail entries of one publish by its publishId; the entities list in the
     * result stays null until setEntities is called on it.
     */
    GetProgramPublishDetailResult getProgramPublishDetail(GetProgramPublishDetailRequest request) throws ServiceException, ClientException;

    /**
     * 关闭ZoeCloud对象,不再使用ZoeCloudClient之后需要调用该方法以释放http数据连接
     */
    void shutdown();

}
