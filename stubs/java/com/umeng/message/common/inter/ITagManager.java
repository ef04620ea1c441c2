// Stand-in for Umeng push's tag manager interface: the result a tag call reports.
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
    }
}
