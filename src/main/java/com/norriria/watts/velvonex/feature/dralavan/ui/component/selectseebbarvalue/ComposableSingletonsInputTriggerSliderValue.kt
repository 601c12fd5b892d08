package com.norriria.watts.velvonex.feature.dralavan.ui.component.selectseebbarvalue
