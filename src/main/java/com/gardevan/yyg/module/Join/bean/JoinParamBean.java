/*
 * Plain holder for two strings, a customized label and a page name, each read and written only
 * through its getter and setter.
 */
package com.gardevan.yyg.module.Join.bean;

public class JoinParamBean {

  private String customizedLabel;
  private String pageName;

  public String getCustomizedLabel() {
    return customizedLabel;
  }

  public String getPageName() {
    return pageName;
  }

  public void setCustomizedLabel(String customizedLabel) {
    this.customizedLabel = customizedLabel;
  }

  public void setPageName(String pageName) {
    this.pageName = pageName;
  }
}
