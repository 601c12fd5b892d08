package com.norriria.watts.feature.valtanex.domain.usecase
