/*
 * Base callback that turns a response body into its subclass's type argument and hands the result
 * on. parse reads that type from the direct generic superclass. String keeps the raw text; other
 * types are parsed with fastjson, then Gson if fastjson throws, and a failure or a null result
 * throws. The parsed value waits in data until deliverData passes it to onSuccess.
 */
package app.http.callback;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import app.http.error.ErrorCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * http回调
 */
public abstract class HttpCallback<T> {

    public T data;


    public final void handleResponse(String requestUrl, String serverResponse) {
        parse(serverResponse);
    }

    public final void parse(String text) {
        Type genType = getParamType(getClass());
        if (genType == String.class) {
            data = (T) text;
            return;
        }
        if (genType.getClass().getName().contains("String")) {
            data = (T) text;
            return;
        }
        try {
            //能直接解析
            data = JSON.parseObject(text, genType);
        } catch (Exception e) {
            // The first failure is only printed before Gson is tried.
            e.printStackTrace();
            //备用方案
            try {
                Gson gson = new Gson();
                data = gson.fromJson(text, genType);
            } catch (Exception e2) {
                //都不行,则抛异常
                throw new RuntimeException("");
            }
        }
        // A parse that yields null counts as a failure, and BaseTask.notifySuccess turns it into
        // ERR_DATA.
        if (data == null) {
            //都不行,则抛异常
            throw new RuntimeException("");
        }
    }

    /**
     * Example: new HttpCallback<List<User>>(){} yields List<User>. A subclass whose superclass is
     * not parameterized gets that superclass itself back.
     */
    public final Type getParamType(Class<?> subclass) {
        Type superClass = subclass.getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            //获得泛型类型
            Type[] params = ((ParameterizedType) superClass).getActualTypeArguments();
            return params[0];
        } else {
            return superClass;
        }
    }

    public abstract void onSuccess(T info);

    public void onFinish() {

    }

    public T getData() {
        return data;
    }

    public final void deliverData() {
        onSuccess(data);
    }

    public abstract void onFailure(ErrorCode errorCode);
}
