package com.norriria.watts.feature.smartcontrol
