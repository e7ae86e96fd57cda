package com.selnolor.message;

import java.io.Serializable;

/**
 * Reply to a task action (start, pause, finish, inspect, ...). Only the Result is read.
 */
public class TaskActionResponse extends BaseResponse implements Serializable {

}
