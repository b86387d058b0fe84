// Stand-in for the E4A runtime: the uXXXX spelling of 转换操作.
package com.e4a.runtime;

public class u8f6cu6362u64cdu4f5c extends 转换操作 {
}
