/*
 * Adds nothing to BaseResultBody; it carries the same code and msg.
 */
package com.belvifen.kqjr.bean.valueobject;

import com.belvifen.kqjr.bean.base.BaseResultBody;

public class NewBaseResultBody extends BaseResultBody {
}
