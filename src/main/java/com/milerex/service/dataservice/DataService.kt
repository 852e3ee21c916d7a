package com.milerex.service.dataservice

import androidx.annotation.WorkerThread

/**
 * Implementations report both success and failure of exec through the handler, while execSync
 * returns the response directly.
 */
abstract interface DataService<T : Request,R : Response> {

    /**
     * 执行数据请求
     *
     *
     * @param req 请求数据
     * @param handler 请求处理器，执行成功或出错都通过handler返回
     */
    public fun exec(req : T, handler : RequestHandler<T,R>?)

    /**
     * 同步执行数据请求.  这个方法不应该用在UI线程
     *
     *
     * @param req 请求数据
     * @return 请求的返回值
     */
    @WorkerThread
    public fun execSync(req : T) : R


    /**
     * 终止正在执行的请求
     *
     * @param req 需要停止执行的请求
     */
    public fun abort(req : T)

}
