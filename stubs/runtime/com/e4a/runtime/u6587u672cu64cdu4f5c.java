// Stand-in for the E4A runtime: the uXXXX spelling of 文本操作.
package com.e4a.runtime;

public class u6587u672cu64cdu4f5c extends 文本操作 {
}
