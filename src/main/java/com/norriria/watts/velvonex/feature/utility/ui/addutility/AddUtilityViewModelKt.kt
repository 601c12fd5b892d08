package com.norriria.watts.velvonex.feature.utility.ui.addutility
