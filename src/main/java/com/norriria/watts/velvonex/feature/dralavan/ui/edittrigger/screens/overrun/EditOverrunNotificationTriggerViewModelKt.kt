package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun
