package com.norriria.watts.core.ui.components.textinput.valuechangetransformation
