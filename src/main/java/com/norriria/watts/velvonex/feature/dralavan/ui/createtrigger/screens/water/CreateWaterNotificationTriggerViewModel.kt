package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water
