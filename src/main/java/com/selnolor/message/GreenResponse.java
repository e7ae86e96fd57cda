package com.selnolor.message;

import java.io.Serializable;

/**
 * Reply to StartGreen and CancelGreen. Only the Result is read.
 */
public class GreenResponse extends BaseResponse implements Serializable {

}
