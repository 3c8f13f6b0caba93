package com.zendeza.yx;

/**
 * 触发DataBinding 类生成
 */
public class DataBindingTriggerClass {
}
