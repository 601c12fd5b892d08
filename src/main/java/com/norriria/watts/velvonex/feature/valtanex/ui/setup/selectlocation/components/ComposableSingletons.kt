package com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.components
