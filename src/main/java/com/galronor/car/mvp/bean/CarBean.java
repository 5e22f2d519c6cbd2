/*
 * Empty BaseResponse subclass that adds no fields beyond those it inherits.
 */
package com.galronor.car.mvp.bean;

import com.galronor.car.base.BaseResponse;

public class CarBean extends BaseResponse {
}
